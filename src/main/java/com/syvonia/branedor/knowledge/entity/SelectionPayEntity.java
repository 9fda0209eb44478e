/*
 * Holds one choice in the reward dialog, built by code through setters. The amount is kept twice,
 * as a number and as display text, and nothing here keeps the two in step.
 */
package com.syvonia.branedor.knowledge.entity;

/**
 * One reward amount offered in the reward dialog, with the channel chosen for it
 * (payType 1 Alipay, 2 WeChat).
 */
public class SelectionPayEntity {

    private int id;
    /**
     * A double, so an amount such as 0.1 is held only approximately.
     */
    private double price;
    /**
     * Text to show for the amount, set separately from price.
     */
    private String priceContent;
    /**
     * Defaults to false; nothing here clears it on other entries, so whoever marks one entry
     * selected must unmark the rest.
     */
    private boolean selection;
    /**
     * Defaults to 0, which is neither 1 nor 2, until a channel is set.
     */
    private int payType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getPriceContent() {
        return priceContent;
    }

    public void setPriceContent(String priceContent) {
        this.priceContent = priceContent;
    }

    public boolean isSelection() {
        return selection;
    }

    public void setSelection(boolean selection) {
        this.selection = selection;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
