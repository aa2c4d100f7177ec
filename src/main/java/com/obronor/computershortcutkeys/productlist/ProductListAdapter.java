package com.obronor.computershortcutkeys.productlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obronor.computershortcutkeys.R;

import java.util.List;

/**
 * Shows each product's key and description with a heart: red for a stored favourite, grey
 * otherwise. The heart's tag, "red" or "grey", is what the lists' long-press handlers read.
 */
public class ProductListAdapter extends ArrayAdapter<Product> {
    private SharedPreference sharedPreference;

    /**
     * @param showFavorite every list passes "true": each row shows its heart.
     */
    public ProductListAdapter(Context context, List<Product> products, String showFavorite) {
        super(context, R.layout.product_list_item, products);
        sharedPreference = new SharedPreference();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its old heart. Both branches below reset the tag and the image for
        // that reason.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.product_list_item, parent, false);
        }
        Product product = getItem(position);
        TextView keyText = convertView.findViewById(R.id.txt_product_key);
        TextView descriptionText = convertView.findViewById(R.id.txt_product_description);
        ImageView favoriteImg = convertView.findViewById(R.id.imgbtn_favorite);
        keyText.setText(product.getKey());
        descriptionText.setText(product.getDescription());
        // Every drawn row reads and parses the whole favourites list again. contains matches by id
        // through Product.equals.
        if (sharedPreference.getFavorites(getContext()).contains(product)) {
            // The long-press handlers read this tag, not the drawable, so the tag and the image
            // must change together.
            favoriteImg.setTag("red");
            favoriteImg.setImageResource(R.drawable.heart_red);
        } else {
            favoriteImg.setTag("grey");
            favoriteImg.setImageResource(R.drawable.heart_grey);
        }
        return convertView;
    }
}
