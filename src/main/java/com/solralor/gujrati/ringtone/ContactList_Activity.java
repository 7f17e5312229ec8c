/*
 * Lists the device contacts, filters them by name and writes the ringtone URI passed in the
 * "contFilenm" extra as the custom ringtone of the chosen contact. onCreate loads every contact
 * through searchContacts with an empty filter. Each change to the query reruns that search and
 * replaces both the contacts field and the adapter's list. Positions handed to setContactRingtone
 * therefore refer to the latest filtered list. The search field opens expanded, and collapsing it
 * closes the screen.
 */
package com.solralor.gujrati.ringtone;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.ContactAdapter;
import unnamed.ContactItem;
import androidx.core.view.MenuItemCompat;

/**
* Contact list of the device which are used to select contact for whom ringtone to be set
*
*/
public class ContactList_Activity extends AppCompatActivity  implements SearchView.OnQueryTextListener {

    public SearchView                              searchView;
    public RecyclerView                          recyclerView;
    public ContactAdapter                       contactAdapter;
    public Uri                                      ringtoneUri;
    public Toolbar                                     toolbar;
    /**
     * The current result list, replaced on each search; setContactRingtone reads from it by
     * position.
     */
    public ArrayList<ContactItem> contacts;


    /**
     * Queries the contacts provider for names that contain searchString anywhere. For example,
     * "ab" becomes the pattern "%ab%", and an empty string gives "%%", which matches every row
     * that has a display name. Starred rows come first, then the most contacted, then the most
     * recently contacted, and finally rows sorted by name.
     */
    public static ArrayList<ContactItem> searchContacts(Context context, String searchString) {
        final String WHERE = "(DISPLAY_NAME LIKE ?)" ;

        ArrayList<ContactItem> alContacts = new ArrayList<ContactItem>();

        Cursor c = context.getContentResolver().query(
                ContactsContract.Contacts.CONTENT_URI,
                new String[]{ContactsContract.Contacts._ID,
                        ContactsContract.Contacts.CUSTOM_RINGTONE,
                        ContactsContract.Contacts.DISPLAY_NAME,
                        ContactsContract.Contacts.LAST_TIME_CONTACTED,
                        ContactsContract.Contacts.STARRED,
                        ContactsContract.Contacts.TIMES_CONTACTED},
                WHERE, new String[]{"%" + searchString + "%"},
                "STARRED DESC, TIMES_CONTACTED DESC, LAST_TIME_CONTACTED DESC, DISPLAY_NAME ASC");

        // Query result handling.
        if (c != null) {
            if (c.moveToFirst()) {
                do {
                    // Column indexes follow the projection order: index 2 is DISPLAY_NAME and
                    // index 0 is _ID.
                    alContacts.add(new ContactItem(c.getString(2), c.getString(0)));
                } while (c.moveToNext());
            }
            // The cursor is read only inside this method, so it is closed here; a null cursor
            // yields an empty list.
            c.close();
        }

        return alContacts;
    }

    /**
     * function to set contact ringtone
     * @param i position of the selected contact in the list
     */
    public void setContactRingtone(int i) {
        ContactItem item     = contacts.get(i);
        // Builds the URI of a single contact from the stored id, so the update below changes only
        // that row.
        Uri          cont_uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, item.id);

        ContentValues contVal = new ContentValues();

        // The ringtone is stored as the string form of the URI in the CUSTOM_RINGTONE column.
        contVal.put(ContactsContract.Contacts.CUSTOM_RINGTONE, ringtoneUri.toString());

        getContentResolver().update(cont_uri, contVal, null, null);

        Toast.makeText(ContactList_Activity.this, getResources().getText(R.string.success_msg) + " "
                + item.name, Toast.LENGTH_SHORT).show();
        // Closes the picker after one assignment.
        finish();
    }

    // Filters the contact list by the entered text
    @Override
    public boolean onQueryTextChange(String searchContact) {
        contacts       = searchContacts(ContactList_Activity.this, searchContact);
        contactAdapter.updateList(contacts);
        // Returning false leaves any further handling to the SearchView.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    /* overriden method of Activity class */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent i = getIntent();

        Bundle b = i.getExtras();
        // Requires the "contFilenm" extra; getExtras is read without a null check, so starting
        // this activity without extras throws.
        ringtoneUri = Uri.parse(b.getString("contFilenm"));
        setContentView(R.layout.choose_contact);
        contacts           = new ArrayList<ContactItem>();

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if(getSupportActionBar()!=null)
         getSupportActionBar().setTitle(R.string.contacts);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recyclerView       = findViewById(R.id.recycler_view);

        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        // An empty filter loads the full contact list for the first display.
        contacts       = searchContacts(ContactList_Activity.this, "");
        contactAdapter = new ContactAdapter(this, contacts);

        recyclerView.setAdapter(contactAdapter);

    }

    @Override
    /* overriden method of Activity class */
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_search, menu);
        searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id._search));
        searchView.setOnQueryTextListener(this);
        searchView.setQueryHint(getString(R.string.con_search));
        searchView.setIconifiedByDefault(false);
        // Opening the field at once lets the user start filtering straight away.
        searchView.setIconified(false);

        MenuItemCompat.setOnActionExpandListener(menu.findItem(R.id._search), new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Collapsing the search field ends the activity, so leaving search works as going
                // back.
                finish();
                return false;
            }

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // Returning true allows the item to expand, which the expandActionView call below
                // depends on.
                return true;
            }
        });
        menu.findItem(R.id._search).expandActionView();
        return super.onCreateOptionsMenu(menu);
    }

}
