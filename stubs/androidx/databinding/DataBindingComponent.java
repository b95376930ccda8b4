// Stand-in for androidx.databinding.DataBindingComponent (generated per app by the data-binding compiler);
// the app has no instance binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
