package com.zenrelin.mwms.listview;

/**
 * Define the behavior of Loading Layout. Change the state of layout. Call
 * setState(State) to set the state, and the current state can be got by
 * getState();
 *
 */
public interface ILoadingLayout {

    /**
     * Adding a constant here means every implementation has to decide what setState does for it.
     */
    enum State {
        /**
         * None
         */
        NONE,
        /**
         * When the UI is in a state which means that user is not interacting
         * with the Pull-to-Refresh.
         */
        RESET,
        /**
         * When the UI is in a state which means that the UI is pulling to
         * refresh.
         */
        PULL_TO_REFRESH,
        /**
         * When the UI is in a state which means the UI is releasing to refresh
         */
        RELEASE_TO_REFRESH,
        /**
         * When the UI is in a state which means the UI is refreshing.
         */
        REFRESHING,
        /**
         * When the UI is in a state which means the UI is loading.
         */
        @Deprecated
        LOADING,
        /**
         * When the UI is in a state which means the UI is having no more data
         */
        NO_MORE_DATA;
    }

    /**
     * This is the size that onPull's scale is measured against, where 1.0 means the whole size.
     */
    int getContentSize();

    /**
     * This returns whatever state setState last applied, so the two must stay consistent in
     * implementations.
     */
    State getState();

    /**
     * Callback when Layout has Pulled
     *
     * @param scale Percentage of the layout's size: 1.0 indicates the whole
     *              size of layout, 0.0 indicates minimum value(usually is 0.0)
     */
    void onPull(float scale);

    /**
     * Set the state of Layout. Will call the corresponding life cycle methods
     * for this state.
     *
     * @param state - State which want to set.
     */
    void setState(State state);


}
