/*
 * Stores the favourite products of every list as a single JSON array under one key, rewriting the
 * whole array on each add or remove. Each change reads the current array through getFavorites,
 * edits that fresh copy and writes it back, so callers never hold the stored list itself.
 */
package com.obronor.computershortcutkeys.productlist;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps the favourite products of all lists together, as one JSON list in the app's
 * SharedPreferences.
 */
public class SharedPreference {
    private static final String PREFS_NAME = "PRODUCT_APP";
    private static final String FAVORITES = "Product_Favorite";

    private void saveFavorites(Context context, List<Product> favorites) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        settings.edit().putString(FAVORITES, new Gson().toJson(favorites)).apply();
    }

    public void addFavorite(Context context, Product product) {
        List<Product> favorites = getFavorites(context);
        // There is no duplicate check: adding the same product twice stores it twice, and one
        // remove then drops only the first copy, since remove and contains match by id.
        favorites.add(product);
        saveFavorites(context, favorites);
    }

    public void removeFavorite(Context context, Product product) {
        List<Product> favorites = getFavorites(context);
        favorites.remove(product);
        saveFavorites(context, favorites);
    }

    public List<Product> getFavorites(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String json = settings.getString(FAVORITES, null);
        if (json == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(new Gson().fromJson(json, Product[].class)));
    }
}
