/*
 * When a main category is picked in the spinner, asks the activity to load its subcategories and
 * records its id in selectedCategoryId. The spinner position indexes mainCategories directly, so
 * that list must be in the same order as the spinner's items.
 */
package app.ui.complain;

import android.view.View;
import android.widget.AdapterView;

import io.buildrelease.test.jpr.Activity.CreateComplainActivity;

public class ComplainCategorySelectListener implements AdapterView.OnItemSelectedListener {

    public final CreateComplainActivity activity;

    public ComplainCategorySelectListener(CreateComplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // The id is turned into a string for fetchSubCategories but stored as is in
        // selectedCategoryId.
        activity.fetchSubCategories(activity.mainCategories.get(i).getId() + "");
        activity.selectedCategoryId = activity.mainCategories.get(i).getId();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
