/*
 * Two callback pairs: a MapClockBean from the location load and a SimpleBean from clocking, each
 * with a String-typed error method.
 */
package com.zenrelin.mwms.ui.listener;

import com.zenrelin.mwms.beans.MapClockBean;
import com.zenrelin.mwms.beans.SimpleBean;

public interface MapClockListener {
    void loadLocationSuccess(MapClockBean bean);

    void loadLocationError(String type, String msg);

    void clockSuccess(SimpleBean bean);

    void clockError(String type, String msg);

}
