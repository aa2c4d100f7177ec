package com.obronor.computershortcutkeys.productlist;

/**
 * One shortcut row. The id tells products apart, so that the favourites of all lists can be kept
 * together.
 */
public class Product {
    /**
     * Gson writes these field names into the stored JSON, so renaming one stops older favourites
     * from reading it back.
     */
    private int id;
    private String key;
    private String description;
    private String category;

    public Product(int id, String key, String description, String category) {
        this.id = id;
        this.key = key;
        this.description = description;
        this.category = category;
    }

    public String getKey() {
        return key;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public boolean equals(Object obj) {
        // Only the id counts; key, description and category are ignored. Ids must therefore be
        // unique across all lists, or a favourite in one list turns a row red in another.
        return obj instanceof Product && ((Product) obj).id == id;
    }

    @Override
    public int hashCode() {
        // Matches equals, which compares only the id.
        return id;
    }
}
