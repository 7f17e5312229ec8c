/*
 * Tests ContactList_Activity on a ContactsProvider registered on the contacts authority and
 * holding three contacts. The picker is reached as a user would reach it: garba list, then the
 * first row's Contact button, so the picker gets the gujgarba1 URI. The tests check row order,
 * search filtering, that a tap writes the ringtone to the filtered contact and closes the picker,
 * and that collapsing the search closes it.
 */
package com.solralor.gujrati.ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.provider.ContactsContract.Contacts;
import android.widget.TextView;

import com.android.providers.contacts.ContactsProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContactPickerTest {

    /**
     * Kept so the test can read custom_ringtone straight from the table after a tap.
     */
    ContactsProvider contacts;
    ContactList_Activity picker;

    @Before
    public void openPickerFromRow() throws Exception {
        contacts = Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        // Starred and contact counts fix the expected order: Bhavin is starred, so first; then
        // Chirag with 9 contacts; then Asha with 5.
        add("Asha", 0, 5);
        add("Bhavin", 1, 0);
        add("Chirag", 0, 9);
        Listing_ringtones list = ListingTest.list(R.id.layout_garba);
        // Row 0 of garba gives the picker RAW + "gujgarba1" in its contFilenm extra.
        ListingTest.click(list, 0, R.id.set_contact);
        picker = (ContactList_Activity) RunApp.open(shadowOf(list).getNextStartedActivity());
    }

    void add(String name, int starred, int timesContacted) {
        ContentValues values = new ContentValues();
        values.put(Contacts.DISPLAY_NAME, name);
        values.put(Contacts.STARRED, starred);
        values.put(Contacts.TIMES_CONTACTED, timesContacted);
        contacts.insert(Contacts.CONTENT_URI, values);
    }

    String row(int i) {
        // Each RecyclerView child is the TextView of simple_list_item_1, so its text is the
        // contact name.
        return ((TextView) picker.recyclerView.getChildAt(i)).getText().toString();
    }

    @Test
    public void listsStarredThenMostContacted() {
        assertEquals(3, picker.recyclerView.getChildCount());
        assertEquals("Bhavin", row(0));
        assertEquals("Chirag", row(1));
        assertEquals("Asha", row(2));
    }

    @Test
    public void typingFilters() {
        // "ha" occurs in Asha and Bhavin but not in Chirag, hence 2.
        picker.searchView.setQuery("ha", false);
        assertEquals(2, picker.contactAdapter.getItemCount());
        picker.searchView.setQuery("zz", false);
        assertEquals(0, picker.contactAdapter.getItemCount());
        // An empty query brings back all three contacts.
        picker.searchView.setQuery("", false);
        assertEquals(3, picker.contactAdapter.getItemCount());
    }

    @Test
    public void tapSetsRingtoneOfFilteredContactAndCloses() {
        // Only Asha matches "sha", so she is filtered row 0, though she is row 2 unfiltered; this
        // checks that the tap indexes the filtered list.
        picker.searchView.setQuery("sha", false);
        // Lets the RecyclerView lay out the filtered rows before getChildAt reads them.
        ShadowLooper.idleMainLooper();
        picker.recyclerView.getChildAt(0).performClick();
        // Selecting every non-null custom_ringtone checks that exactly one contact was written.
        Cursor c = contacts.query(Contacts.CONTENT_URI, new String[]{Contacts.DISPLAY_NAME, Contacts.CUSTOM_RINGTONE},
                Contacts.CUSTOM_RINGTONE + " IS NOT NULL", null, null);
        assertTrue(c.moveToFirst());
        assertEquals("Asha", c.getString(0));
        assertEquals(ListingTest.RAW + "gujgarba1", c.getString(1));
        assertEquals(1, c.getCount());
        c.close();
        assertEquals("Ringtone set for Asha", ShadowToast.getTextOfLatestToast());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void collapsingSearchCloses() {
        // Collapsing the search action view finishes the picker.
        picker.toolbar.getMenu().findItem(R.id._search).collapseActionView();
        assertTrue(picker.isFinishing());
    }
}
