package com.zenrelin.mwms.beans;

/**
 * A legend entry: a colour and the name shown beside it.
 */
public class NameBean {

    private int Color;
    private String Name;

    public int getColor() {
        return Color;
    }

    public void setColor(int Color) {
        this.Color = Color;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }
}
