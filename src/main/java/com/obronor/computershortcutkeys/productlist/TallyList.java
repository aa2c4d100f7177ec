/*
 * Lists fixed keyboard shortcuts for the Tally category and lets the user mark or unmark any of
 * them as a favorite with a long click. onCreate keeps the host activity and a SharedPreference
 * helper. onCreateView inflates the shared product-list layout, finds the ListView, fills the
 * products list and attaches a ProductListAdapter built from that same list. onItemLongClick then
 * uses the row position to pick the Product and the row's heart icon tag to choose between adding
 * and removing it. The icon tag is the only record of the row's favorite state that this class
 * reads.
 */
package com.obronor.computershortcutkeys.productlist;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.obronor.computershortcutkeys.R;

import java.util.ArrayList;
import java.util.List;

public class TallyList extends Fragment implements AdapterView.OnItemLongClickListener {

    /**
     * Context captured in onCreate. The adapter, toasts and favorite calls all depend on it, so
     * none of them may run before onCreate.
     */
    Activity activity;
    ListView productListView;
    /**
     * The adapter is given this list, and long clicks index into it by position, so both see the
     * same 62 entries in the same order.
     */
    List<Product> products;
    ProductListAdapter productListAdapter;
    /**
     * Created once in onCreate. Every long click goes through this one instance to add or remove a
     * favorite.
     */
    SharedPreference sharedPreference;

    public TallyList() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate follows attachment in the fragment lifecycle, so getActivity() yields the host
        // here, ahead of onCreateView's use of it.
        activity = getActivity();
        sharedPreference = new SharedPreference();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_product_list, container, false);

        // Finds the ListView first, because the adapter and listener are set on it a few lines
        // later.
        findViewsById(rootView);
        // Rebuilds the list on every call, so a view created again gets a fresh copy rather than a
        // list shared with an earlier view.
        setProducts();

        // Passes the string "true" as the third argument. Its effect is defined inside
        // ProductListAdapter.
        productListAdapter = new ProductListAdapter(activity, products, "true");
        productListView.setAdapter(productListAdapter);

        // Long clicks on any row are routed to onItemLongClick in this fragment.
        productListView.setOnItemLongClickListener(this);

        return rootView;
    }

    private void setProducts() {
        // Ids run without gaps from 1617 to 1678, giving 62 entries. Several key strings appear
        // twice with different ids and descriptions, for example "Alt + I" at 1622 and 1634, "Alt
        // + D" at 1620 and 1644, "Alt + R" at 1625 and 1641, "Alt + F3" at 1648 and 1656, and
        // "Ctrl + Alt + C"/"Ctrl + Alt + V" at 1652/1653 and 1669/1670. The key text alone
        // therefore does not single out an entry.
        products = new ArrayList<>();

        products.add(new Product(1617, "Alt + 2", "Duplicate  voucher", "Tally"));
        products.add(new Product(1618, "Alt + A", "Add a voucher/To Alter the column in\ncolumnar report", "Tally"));
        // Descriptions carry explicit newlines, so a long text such as this one shows as five
        // fixed lines.
        products.add(new Product(1619, "Alt + C", "To create a master at a voucher screen\n(if it has not been already assigned a\ndifferent function, as in reports like\nBalance Sheet, where it adds a new\ncolumn to the report)", "Tally"));
        products.add(new Product(1620, "Alt + D", "Delete a voucher to delete Accounting\nor inventory master which is not used\nby any voucher or elsewhere in the\nalteration mode", "Tally"));
        products.add(new Product(1621, "Alt + E", "Export the report in ASCII, Excel, HTML\nor XML format", "Tally"));
        products.add(new Product(1622, "Alt + I", "Insert a voucher/ To toggle between\nItem and Accounting invoice", "Tally"));
        products.add(new Product(1623, "Alt + N", "To view the report in automatic\ncolumns", "Tally"));
        products.add(new Product(1624, "Alt + P", "Print the report", "Tally"));
        products.add(new Product(1625, "Alt + R", "Remove a line in a report", "Tally"));
        products.add(new Product(1626, "Alt + S", "Bring back a line you removed using\nALT + R", "Tally"));
        products.add(new Product(1627, "Alt + U", "Retrieve the last line which is deleted\nusing Alt + R", "Tally"));
        products.add(new Product(1628, "Alt + W", "View the Tally Web Browser", "Tally"));
        products.add(new Product(1629, "Alt + X", "Cancel a voucher in Day Book/List of\nVouchers", "Tally"));
        products.add(new Product(1630, "Alt + Y", "Register Tally", "Tally"));
        products.add(new Product(1631, "Ctrl + A", "Accept a form \u2013 wherever you use this\nkey combination, that screen or report\ngets accepted as it is", "Tally"));
        products.add(new Product(1632, "Ctrl + Alt + B", "Check the Company Statutory details", "Tally"));
        products.add(new Product(1633, "Ctrl + G", "Select the Group", "Tally"));
        products.add(new Product(1634, "Alt + I", "Import statutory masters", "Tally"));
        products.add(new Product(1635, "Ctrl + Q", "Abandon a form \u2013 wherever you use\nthis key combination, it quits that screen\nwithout making any changes to it", "Tally"));
        products.add(new Product(1636, "Ctrl + Alt + R", "Rewrite data for a Company", "Tally"));
        products.add(new Product(1637, "Alt + H", "Help Shortcut", "Tally"));
        products.add(new Product(1638, "Alt + F2", "Maintain Date for Multiple Years by\nchanging period on Gateway of Tally /\nChange of Period for Setting Period", "Tally"));
        products.add(new Product(1639, "Ctrl + M", "Switches to Main Area of Tally Screen", "Tally"));
        products.add(new Product(1640, "Ctrl + N", "Switches to Calculator / ODBC Section\nof Tally Screen", "Tally"));
        products.add(new Product(1641, "Alt + R", "Recalls the last narration saved for the\nfirst ledger in the voucher, irrespective\nof the voucher type", "Tally"));
        products.add(new Product(1642, "Ctrl + R", "Repeat narration in the same voucher\ntype irrespective of ledger Account", "Tally"));
        products.add(new Product(1643, "Ctrl + T", "Mark any voucher as Post Dated\nVoucher", "Tally"));
        products.add(new Product(1644, "Alt + D", "Delete any Voucher in Day Book /\nDeleting", "Tally"));
        products.add(new Product(1645, "Alt + O", "To upload the report to the web", "Tally"));
        products.add(new Product(1646, "Alt + M", "Email the report", "Tally"));
        products.add(new Product(1647, "Alt + F1", "Close a Company (At All Menu Screens).\nView detailed Report (Report Screens).\nExplore a line its details (At almost all\nScreens)", "Tally"));
        products.add(new Product(1648, "Alt + F3", "Select the company info menu (At Gateway\nof Tally Screen). Create alter / shut a\ncompany (At Gateway of Tally Screen)", "Tally"));
        products.add(new Product(1649, "Alt + F5", "View Sales and purchase register\nsummary on a quarterly basis", "Tally"));
        products.add(new Product(1650, "Alt + F12", "View the filters screen where the range\nof information can be specified", "Tally"));
        products.add(new Product(1651, "Alt + Z", "Zoom", "Tally"));
        products.add(new Product(1652, "Ctrl + Alt + C", "Copy the text from Tally (At creation\nand alternation screens)", "Tally"));
        products.add(new Product(1653, "Ctrl + Alt + V", "To paste the text from Tally (At creation\nand alternation  screens)", "Tally"));
        products.add(new Product(1654, "Shift + Enter", "To View the next level of details and /\nor condense the next level of details", "Tally"));
        products.add(new Product(1655, "F1", "Select Company", "Tally"));
        products.add(new Product(1656, "Alt + F3", "Company Info", "Tally"));
        products.add(new Product(1657, "F2", "Change the date", "Tally"));
        products.add(new Product(1658, "F4", "Contra Voucher (All voucher creation\nand alternation screens). View list of\nGroups (Reports groups summary,\ngroup voucher screen, cash/ bank\nsummary)", "Tally"));
        products.add(new Product(1659, "F5", "Select Payment voucher, Switch\nbetween Grouped and ledger-wise\nDisplay", "Tally"));
        products.add(new Product(1660, "F6", "Select Receipt Voucher", "Tally"));
        products.add(new Product(1661, "F7", "select Journal Voucher", "Tally"));
        products.add(new Product(1662, "F8", "Select Sales Voucher", "Tally"));
        products.add(new Product(1663, "F9", "Select Purchase Voucher", "Tally"));
        products.add(new Product(1664, "Ctrl + F9", "Select Debit Note Voucher", "Tally"));
        products.add(new Product(1665, "F10", "navigate between Accounting Reports", "Tally"));
        products.add(new Product(1666, "F11", "Modify Company features specific to\ncurrent company only", "Tally"));
        products.add(new Product(1667, "F12", "Master Configurations, which will affect\nall companies in same data directory", "Tally"));
        products.add(new Product(1668, "Ctrl + L", "Mark a voucher as Optional or Regular", "Tally"));
        products.add(new Product(1669, "Ctrl + Alt + C", "For copy", "Tally"));
        products.add(new Product(1670, "Ctrl + Alt + V", "For Paste", "Tally"));
        products.add(new Product(1671, "Alt + F4", "Purchase Order Voucher", "Tally"));
        products.add(new Product(1672, "Alt + F5", "Sales Order Voucher", "Tally"));
        products.add(new Product(1673, "Ctrl + F6", "Rejection In", "Tally"));
        products.add(new Product(1674, "Alt + F7", "Stock Journal / Manufacturing Journal", "Tally"));
        products.add(new Product(1675, "Alt + F8", "Delivery Note", "Tally"));
        products.add(new Product(1676, "Alt + F9", "Receipt Note", "Tally"));
        products.add(new Product(1677, "Alt + F10", "Physical Stock", "Tally"));
        products.add(new Product(1678, "Esc", "Clear entry", "Tally"));


    }

    private void findViewsById(View rootView) {
        // The id refers to the list inside fragment_product_list, the same layout inflated in
        // onCreateView.
        productListView = rootView.findViewById(R.id.list_product);
    }

    /**
     * Toggles the favorite state of the long-clicked row. It persists the change through
     * SharedPreference, tells the user with a toast and updates the row's heart icon and tag to
     * match.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

        ImageView imageView = view.findViewById(R.id.imgbtn_favorite);
        // A tag of "grey" (case ignored) means the row is not a favorite yet, and any other value
        // is treated as a favorite to remove. The adapter must have set a tag on this image,
        // because toString() is called on it.
        if (imageView.getTag().toString().equalsIgnoreCase("grey")) {
            // Looks up the Product by row position. For example, a long click on position 0 adds
            // the entry with id 1617, "Alt + 2".
            sharedPreference.addFavorite(activity, products.get(position));
            Toast.makeText(activity, activity.getResources().getString(R.string.add_favr), Toast.LENGTH_SHORT).show();
            // Setting the tag to "red" alongside the red image means a second long click on the
            // same row takes the else branch.
            imageView.setTag("red");
            imageView.setImageResource(R.drawable.heart_red);
        } else {
            // Removes the Product at this position. The tag and icon then return to grey, so the
            // row can be added again later.
            sharedPreference.removeFavorite(activity, products.get(position));
            imageView.setTag("grey");
            imageView.setImageResource(R.drawable.heart_grey);
            Toast.makeText(activity, activity.getResources().getString(R.string.remove_favr), Toast.LENGTH_SHORT).show();
        }
        // Returns false, so the long click is not reported as consumed.
        return false;
    }
}
