/*
 * Stores the id of the chosen subcategory in the activity's selectedSubCategoryId. The spinner
 * position indexes subCategories directly, so that list must match the spinner's order. Clearing
 * the selection leaves the stored id unchanged.
 */
package app.ui.complain;

import android.view.View;
import android.widget.AdapterView;

import io.buildrelease.test.jpr.Activity.CreateComplainActivity;

public class ComplainTypeSelectListener implements AdapterView.OnItemSelectedListener {

    public final CreateComplainActivity activity;

    public ComplainTypeSelectListener(CreateComplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        activity.selectedSubCategoryId = activity.subCategories.get(i).getId();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
