/*
 * Immutable list row of id, name and url; url is an int, which ItemViewHolder.bind passes to
 * setImageResource as a drawable resource id.
 */
package com.ralvitec.prices.jbbyp.bean;

import androidx.annotation.NonNull;

public final class ItemBean {
    private final int id;
    @NonNull
    private final String name;
    private final int url;

    public ItemBean(int id, @NonNull String name, int url) {
        this.id = id;
        this.name = name;
        this.url = url;
    }

    public final int getId() {
        return this.id;
    }

    @NonNull
    public final String getName() {
        return this.name;
    }

    public final int getUrl() {
        return this.url;
    }
}
