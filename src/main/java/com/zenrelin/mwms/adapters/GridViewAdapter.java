/*
 * Draws the option cells of a single-choice dialog grid from a string array. Each cell's text is
 * the string at its position. The cell at selectPos gets white text on an orange fill, and every
 * other cell gets orange text on an outline. The outline shape depends on the dialog style passed
 * in.
 */
package com.zenrelin.mwms.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.widget.dialog.SingleSelectDialog;

/**
 * The options of a SingleSelectDialog; the selected one is filled orange.
 */
public class GridViewAdapter extends BaseAdapter {

    private final Context context;
    private final String[] items;
    private final int style;
    /**
     * The three-argument constructor passes -1, which matches no position, so no cell is drawn as
     * selected.
     */
    private final int selectPos;

    public GridViewAdapter(Context context, String[] items, int style) {
        this(context, items, style, -1);
    }

    public GridViewAdapter(Context context, String[] items, int style, int selectPos) {
        this.context = context;
        this.items = items;
        this.style = style;
        this.selectPos = selectPos;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as it is, and only a missing one is inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_grid_view, parent, false);
        }
        TextView tvName = convertView.findViewById(R.id.tv_name);
        tvName.setText(items[position]);
        // Both branches set the text colour and the background, because a recycled cell keeps the
        // style of whatever option it showed before.
        if (position == selectPos) {
            tvName.setTextColor(ContextCompat.getColor(context, R.color.white));
            tvName.setBackgroundResource(R.color.c_f08300);
        } else {
            tvName.setTextColor(ContextCompat.getColor(context, R.color.c_f08300));
            // STYLE_LITTLE_CIRCLE picks the small circle outline, and every other style value
            // falls back to the plain orange stroke.
            tvName.setBackgroundResource(style == SingleSelectDialog.STYLE_LITTLE_CIRCLE
                    ? R.drawable.orange_little_circle_shape : R.drawable.orange_stroke_shape);
        }
        return convertView;
    }
}
