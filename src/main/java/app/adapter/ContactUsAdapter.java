/*
 * Shows contact points as rows of location, phone, email and address. A contact can carry lists of
 * numbers and emails. A row shows only the first of each and clears the field when there is none,
 * so a recycled row never keeps an older contact's value.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.buildrelease.test.R;
import io.buildrelease.test.jpr.model.ContactUs;

import java.util.List;

public class ContactUsAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference; the adapter never copies or changes this list.
     */
    public List<ContactUs.Datum> contacts;

    public View rowView;

    public ContactUsAdapter(Context context, List<ContactUs.Datum> contacts) {
        this.contacts = contacts;
    }


    @Override
    public int getItemCount() {
        // The count reads the list given to the constructor, so later changes to that list need a
        // notify call before they show.
        return contacts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContactViewHolder contactViewHolder = (ContactViewHolder) holder;
        ContactUs.Datum contact = contacts.get(position);
        // Location and sub-location are joined with a comma; for example, North and Sector 5 give
        // "North, Sector 5".
        contactViewHolder.locationText.setText(contact.getLocation()+", "+contact.getSubLocation());
        // Only the first number is shown. If the list is null or empty, the text view is cleared.
        if (contact.getContactNo() != null && contact.getContactNo().size() > 0) {
            contactViewHolder.contactText.setText(contact.getContactNo().get(0));
        } else {
            contactViewHolder.contactText.setText("");
        }
        contactViewHolder.addressText.setText(contact.getAddress());
        // Works like the phone number above: only the first email is shown, and a null or empty
        // list clears the view.
        if (contact.getEmail() != null && contact.getEmail().size() > 0) {
            contactViewHolder.emailText.setText(contact.getEmail().get(0));
        } else {
            contactViewHolder.emailText.setText("");
        }



    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Each new row overwrites rowView, which keeps only the last row inflated.
        rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_contactus, parent, false);
        return new ContactViewHolder(rowView);
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        public TextView locationText;
        public TextView contactText;
        public TextView emailText;
        public TextView addressText;

        public ContactViewHolder(@NonNull View itemView) {
            super(itemView);
            locationText = itemView.findViewById(R.id.tv_location);
            contactText = itemView.findViewById(R.id.tv_contact);
            emailText = itemView.findViewById(R.id.tv_email);
            addressText = itemView.findViewById(R.id.tv_address);
        }
    }
}
