/*
 * Binds a list of ContactItem to single-text rows of the platform's simple_list_item_1 layout and
 * hands a tapped row's position back to the hosting ContactList_Activity, which sets the ringtone.
 * updateList swaps the list and redraws every row, so positions sent back always index the list
 * shown last, such as a filtered one.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solralor.gujrati.ringtone.ContactList_Activity;

import java.util.ArrayList;

/**
 * Rows of the contact picker: each shows a name, and a tap sets the ringtone for that contact.
 */
public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ContactHolder> {

    /**
     * Must be the ContactList_Activity itself, because a row tap casts it to that class; any other
     * Context throws ClassCastException there.
     */
    public Context                context;
    /**
     * Held by reference, so the caller's later changes appear only after a notify.
     */
    public ArrayList<ContactItem> contacts;

    public ContactAdapter(Context context, ArrayList<ContactItem> contacts) {
        this.context = context;
        this.contacts = contacts;
    }

    /** Shows the given list in place of the current one. */
    public void updateList(ArrayList<ContactItem> list) {
        // Without the notify the RecyclerView would keep the old item count and rows.
        contacts = list;
        notifyDataSetChanged();
    }

    @Override
    public ContactHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContactHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(ContactHolder holder, int position) {
        holder.name.setText(contacts.get(position).name);
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    public class ContactHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView name;

        public ContactHolder(View view) {
            super(view);
            name = view.findViewById(android.R.id.text1);
            // The whole row is the click target, not just its text.
            view.setOnClickListener(this);
        }

        /**
         * Passes the adapter position in the list set last, so under a filter position 0 is the
         * first matching contact, not the first overall.
         */
        @Override
        public void onClick(View view) {
            ((ContactList_Activity) context).setContactRingtone(getAdapterPosition());
        }
    }
}
