/*
 * Drives MainActivity under Robolectric and checks the spinner, each list's contents and the
 * favourite hearts. After every spinner change the main looper is idled, so the selection callback
 * and the queued fragment commit run before any rows are read. Long presses call the list's own
 * long-click listener directly, and stored() checks the outcome against SharedPreference, so each
 * test sees both the heart tag the adapter draws and what is actually saved.
 */
package com.obronor.computershortcutkeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.obronor.computershortcutkeys.productlist.Product;
import com.obronor.computershortcutkeys.productlist.SharedPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Positions in the spinner, matching the order of MainActivity.LISTS; PageMaker and
     * DreamWeaver sit side by side at 18 and 19.
     */
    private static final int WINDOWS = 0, CHROME = 3, PAGEMAKER = 18, DREAMWEAVER = 19;
    // Row count and first key of each list, in the spinner's order.
    private static final int[] COUNTS = {92, 84, 25, 43, 49, 28, 43, 38, 48, 72, 61, 44, 62, 37,
            30, 113, 72, 140, 81, 99, 82, 16, 61, 33, 97, 66, 62};
    /**
     * Compared exactly, so the trailing space in the Mac entry must match the row text.
     */
    private static final String[] FIRST_KEYS = {"Ctrl + A", "Command + A ", "Ctrl + A (or Home)",
            "Ctrl + T", "Ctrl + T", "Ctrl + N", "Ctrl + N", "Ctrl + J",
            "Command + W (or Command+F4)", "Ctrl + N", "Ctrl + F", "Ctrl + F", "Ctrl + M",
            "Ctrl + Shift + M", "Ctrl + M", "Ctrl + N", "Ctrl + N", "Ctrl + N", "Ctrl + N",
            "Ctrl + Spacebar", "Ctrl + D", "Ctrl + A", "Ctrl + C", "Ctrl + A", "Ctrl + S",
            "Ctrl + O", "Alt + 2"};

    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setup() runs the activity up to resumed; idling then lets the spinner's first selection
        // add the Windows list.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ListView showList(int category) {
        Spinner spinner = activity.findViewById(R.id.spinner_category);
        spinner.setSelection(category);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.list_product);
    }

    private View row(ListView list, int position) {
        // A null convertView makes the adapter inflate a new row, so positions below the rows on
        // screen, which getChildAt cannot reach, can still be checked.
        return list.getAdapter().getView(position, null, list);
    }

    private static String key(View row) {
        return ((TextView) row.findViewById(R.id.txt_product_key)).getText().toString();
    }

    private static String heart(View row) {
        return row.findViewById(R.id.imgbtn_favorite).getTag().toString();
    }

    private void longPress(ListView list, View row, int position) {
        list.getOnItemLongClickListener().onItemLongClick(list, row, position, position);
    }

    private boolean stored(ListView list, int position) {
        Product product = (Product) list.getAdapter().getItem(position);
        return new SharedPreference().getFavorites(activity).contains(product);
    }

    @Test
    public void startShowsTheCategoriesAndTheWindowsList() {
        Spinner spinner = activity.findViewById(R.id.spinner_category);
        assertEquals(27, spinner.getAdapter().getCount());
        assertEquals("Windows", spinner.getSelectedItem().toString());
        assertEquals("Tally", spinner.getAdapter().getItem(26).toString());
        ListView list = activity.findViewById(R.id.list_product);
        assertEquals(92, list.getAdapter().getCount());
        View first = list.getChildAt(0);
        assertEquals("Ctrl + A", key(first));
        assertEquals("Select all items", ((TextView) first.findViewById(R.id.txt_product_description)).getText().toString());
        assertEquals("grey", heart(first));
    }

    @Test
    public void eachCategoryShowsAllItsRows() {
        for (int category = 0; category < COUNTS.length; category++) {
            ListView list = showList(category);
            assertEquals("rows of list " + category, COUNTS[category], list.getAdapter().getCount());
            assertEquals("first key of list " + category, FIRST_KEYS[category], key(list.getChildAt(0)));
        }
    }

    @Test
    public void longPressAddsThenRemovesAFavorite() {
        ListView list = showList(CHROME);
        View row = list.getChildAt(2);
        longPress(list, row, 2);
        assertEquals(activity.getString(R.string.add_favr), ShadowToast.getTextOfLatestToast());
        // The tag is read from the very view that was pressed, so the long-press handler has to
        // update that row in place.
        assertEquals("red", heart(row));
        assertTrue(stored(list, 2));

        longPress(list, row, 2);
        assertEquals(activity.getString(R.string.remove_favr), ShadowToast.getTextOfLatestToast());
        assertEquals("grey", heart(row));
        assertFalse(stored(list, 2));
    }

    @Test
    public void favoritesLastAcrossListsAndRestarts() {
        ListView windows = showList(WINDOWS);
        longPress(windows, windows.getChildAt(1), 1);
        ListView chrome = showList(CHROME);
        longPress(chrome, chrome.getChildAt(0), 0);

        // Selecting Windows again makes a new fragment, so the red heart here comes from the
        // store, not from the earlier view.
        windows = showList(WINDOWS);
        assertEquals("red", heart(windows.getChildAt(1)));
        assertEquals("grey", heart(windows.getChildAt(0)));
        longPress(windows, windows.getChildAt(1), 1);
        assertFalse(stored(windows, 1));

        // A new activity keeps nothing from the old one but SharedPreferences, so the Chrome
        // favourite set earlier must come back from the stored JSON.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        chrome = showList(CHROME);
        assertEquals("red", heart(chrome.getChildAt(0)));
        assertTrue(stored(chrome, 0));
    }

    @Test
    public void dreamweaverFavoriteLeavesPageMakerRowGrey() {
        ListView dreamweaver = showList(DREAMWEAVER);
        // Position 36 is past the rows on screen, hence row() instead of getChildAt.
        View flash = row(dreamweaver, 36);
        assertEquals("Ctrl + Alt + F", key(flash));
        longPress(dreamweaver, flash, 36);
        assertEquals("red", heart(flash));

        ListView pageMaker = showList(PAGEMAKER);
        View masterPage = row(pageMaker, 17);
        assertEquals("Ctrl + shift + 8", key(masterPage));
        // The store matches products by id alone, so this row stays grey only while its id differs
        // from the DreamWeaver row's.
        assertEquals("grey", heart(masterPage));
    }
}
