/*
 * Shows a cancelable single-choice popup whose options sit in a GridView, using one of two layouts
 * picked by a style constant. The constructor inflates the layout for that style, sizes the grid
 * to 20% of the screen height and the root to 80% of its width. It then routes clicks on the close
 * icon, the optional attendance text and grid items to listener fields that may be set later.
 * Options come from setGridViewAdapter, which builds a GridViewAdapter with the same style; the
 * notify methods depend on that call having happened.
 */
package com.zenrelin.mwms.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.adapters.GridViewAdapter;

import java.util.List;

public class SingleSelectDialog extends Dialog {
    public static final int STYLE_RADIO = 1 ;
    public static final int STYLE_LITTLE_CIRCLE = 2 ;
    /**
     * Layout style, STYLE_RADIO or STYLE_LITTLE_CIRCLE, which is also handed to every
     * GridViewAdapter this dialog builds.
     */
    int mStyle ;
    private Context mContext ;
    private ImageView ivClose ;
    private TextView tvTip;
    private GridView gridView ;
    private List<String> list ;
    private OnIvCloseListener ivCloseListener ;
    private OnConfirmListener ivOnConfirmListener ;
    private OnGridViewOnItemListener gridViewOnItemListener ;
    private TextView tvClose ;
    private GridViewAdapter mGridViewAdapter ;
    private View mView ;
    public SingleSelectDialog(Context context){
        this(context,STYLE_RADIO) ;
    }

    public SingleSelectDialog(Context context,int style) {
        super(context, R.style.dialog);
        mContext = context ;
        mStyle = style ;
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();

        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        // Style must be STYLE_RADIO or STYLE_LITTLE_CIRCLE: only those cases set mView, which
        // every later step reads.
        switch (mStyle){
            case STYLE_RADIO:
                mView = LayoutInflater.from(context).inflate(R.layout.select_dialog_tip, null);
                break;
            case STYLE_LITTLE_CIRCLE:
                mView = LayoutInflater.from(context).inflate(R.layout.select_dialog_tip2, null);
                // Only the second layout is searched for this view, and the null check lets that
                // layout omit it; its click calls OnConfirmListener with no arguments.
                TextView attendance = mView.findViewById(R.id.tv_Attendance);
                if (attendance != null){
                    attendance.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (ivOnConfirmListener != null){
                                ivOnConfirmListener.onConfirm();
                            }
                        }
                    });
                }
                break;
        }
        ivClose = mView.findViewById(R.id.iv_closed);
        tvTip = mView.findViewById(R.id.tv_tip);
        gridView = mView.findViewById(R.id.grid_view);

        ViewGroup.LayoutParams layoutParams1 = gridView.getLayoutParams() ;
        // Grid height is fixed at 20% of the screen height in pixels, for example 384 px on a 1920
        // px tall display.
        layoutParams1.height = (int)(displayMetrics.heightPixels * 0.2);
        gridView.setLayoutParams(layoutParams1);
        // The back key and outside touches both dismiss this dialog without calling any of its own
        // listeners.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(mView);

        // Root width is 80% of the screen width, for example 864 px on a 1080 px wide display,
        // with height wrapping the content.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) (displayMetrics.widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        mView.setLayoutParams(layoutParams);
        // The close icon may be absent from the inflated layout, so its listener is attached only
        // when it exists.
        if (ivClose != null){
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(ivCloseListener != null){
                        ivCloseListener.onIvClose(view);
                    }
                }
            });
        }

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Passes position i and row id l through unchanged, so the caller maps the
                // position back to its own string array.
                if (gridViewOnItemListener != null) {
                    gridViewOnItemListener.onItemClick(adapterView, view, i, l);
                }
            }
        });


    }
    public void setGridViewOnItemListener(OnGridViewOnItemListener gridViewOnItemListener){
        this.gridViewOnItemListener = gridViewOnItemListener ;
    }
    public void setOnIvCloseListener(OnIvCloseListener listener){
        ivCloseListener = listener ;
    }
    public void setOnConfirmListener(OnConfirmListener listener){
        ivOnConfirmListener = listener;
    }

    public void setTip(String text){tvTip.setText(text);}

    /**
     * Each call builds a new adapter and replaces the previous one, so the grid shows only the
     * latest array.
     */
    public void setGridViewAdapter(Context context,String[] str){
        mGridViewAdapter = new GridViewAdapter(context,str,mStyle) ;
        gridView.setAdapter(mGridViewAdapter);
    }

    /**
     * Same as the two-argument form, but also hands selectPsition to the adapter.
     */
    public void setGridViewAdapter(Context context,String[] str,int selectPsition){
        mGridViewAdapter = new GridViewAdapter(context,str,mStyle,selectPsition) ;
        gridView.setAdapter(mGridViewAdapter);
    }

    /**
     * Requires an earlier setGridViewAdapter call, because mGridViewAdapter is null until then.
     */
    public void notifyDataSetChanged(){
        mGridViewAdapter.notifyDataSetChanged();
    }

    public void notifyDataSetInvalidated(){
        mGridViewAdapter.notifyDataSetInvalidated();
    }

    public interface OnIvCloseListener{
        public void onIvClose(View view) ;
    }

    public interface OnConfirmListener{
        public void onConfirm() ;
    }

    public interface OnGridViewOnItemListener{
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) ;
    }
}
