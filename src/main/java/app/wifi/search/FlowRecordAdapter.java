/*
 * Feeds a list of history strings into a FlowLayout as tappable text tags and passes the tapped
 * string to one registered listener. onCreateViewHolder builds each tag with fixed spacing;
 * onBindViewHolder fills and wires it.
 */
package app.wifi.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.evledex.richwifilib.widget.FlowLayout;

import java.util.List;

import app.resources.LayoutRes;
import app.resources.ViewIds;
import app.util.DensityUtils;

/**
 * Explain：历史记录adapter
 */
public class FlowRecordAdapter extends FlowLayout.Adapter<FlowRecordAdapter.RecordViewHolder> {

    public List<String> records;
    public Context context;

    public FlowRecordAdapter(Context context, List<String> records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero tags, so the layout can be built before records are supplied.
        return records == null ? 0 : records.size();
    }

    @Override
    public void onBindViewHolder(RecordViewHolder holder, final int position) {
        if (records != null){
            holder.recordText.setText(records.get(position));
            // The lambda captures this bind's position and reads the record again at click time,
            // so it reports whatever string the list holds at that index then.
            holder.recordText.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onRecordClick(records.get(position));
                }
            });
        }

    }

    @Override
    public RecordViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(LayoutRes.item_flow_record, parent, false);
        // The copy keeps the inflated item's width and height, so the margins can be set without
        // losing its size.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(view.getLayoutParams());
        int rightMargin = DensityUtils.dpToPx(context, 10);
        int topMargin = DensityUtils.dpToPx(context, 15);
        // 10dp on the right and 15dp on top separate each tag from its neighbour and from the row
        // above; left and bottom stay zero.
        marginLayoutParams.setMargins(0, topMargin, rightMargin, 0);

        view.setLayoutParams(marginLayoutParams);
        return new RecordViewHolder(view);
    }


    public static class RecordViewHolder extends FlowLayout.ViewHolder {

        public AppCompatTextView recordText;

        public RecordViewHolder(View itemView) {
            super(itemView);

            recordText = itemView.findViewById(ViewIds.actv_floew_title);
        }
    }

    public OnRecordClickListener listener;
    public interface OnRecordClickListener {
        void onRecordClick(String record);
    }

    public void setOnRecordClickListener(OnRecordClickListener listener) {
        this.listener = listener;
    }

}
