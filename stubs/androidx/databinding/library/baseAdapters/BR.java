// Stand-in for androidx.databinding.library.baseAdapters.BR (AndroidX data-binding adapters).
package androidx.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;
}
