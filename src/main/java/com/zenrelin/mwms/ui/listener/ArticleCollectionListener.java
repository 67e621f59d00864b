/*
 * Single callback that receives a position and an int value named eCheck.
 */
package com.zenrelin.mwms.ui.listener;

public interface ArticleCollectionListener {
    void setImageListener(int position, int eCheck);
}
