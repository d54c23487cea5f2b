/*
 * Looks up the views of a history row by id, stores them in the holder's fields and routes taps on
 * the details button to the holder's handler. The constructor does every lookup at once. unbind
 * reverses it by nulling those fields and detaching the click listener, and it can succeed only
 * once per binding.
 */
package com.ellenia.fetch.app.ui.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellenia.fetch.app.R;

public final class HistoryAdapter$HistoryHolder_ViewBinding implements Unbinder {
    private HistoryAdapter.HistoryHolder target;

    private View detailsView;

    /**
     * Each required lookup throws an exception naming the field if the id is missing from the
     * source view or has the wrong type, so a layout change fails here instead of showing up later
     * as a null field.
     */
    public HistoryAdapter$HistoryHolder_ViewBinding(final HistoryAdapter.HistoryHolder target, View source) {
        this.target = target;

        target.timeStampView = Utils.findRequiredViewAsType(source, R.id.time_stamp, "field 'timeStampView'", TextView.class);
        target.orderNumberView = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumberView'", TextView.class);
        target.pickupsView = Utils.findRequiredViewAsType(source, R.id.pickups, "field 'pickupsView'", LinearLayout.class);
        target.dropOffAddress = Utils.findRequiredViewAsType(source, R.id.drop_off_address, "field 'dropOffAddress'", TextView.class);
        target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", ImageView.class);
        target.fetchBy = Utils.findRequiredViewAsType(source, R.id.fetched_by, "field 'fetchBy'", TextView.class);
        target.totalView = Utils.findRequiredViewAsType(source, R.id.total, "field 'totalView'", TextView.class);
        target.userContainer = Utils.findRequiredView(source, R.id.user_container, "field 'userContainer'");
        target.totalContainer = Utils.findRequiredView(source, R.id.total_container, "field 'totalContainer'");
        // The details view is also kept in its own field, so unbind can still remove the click
        // listener set here after the holder's fields are cleared.
        View view = Utils.findRequiredView(source, R.id.view_details, "field 'details' and method 'viewDetailsClicked'");
        target.details = Utils.castView(view, R.id.view_details, "field 'details'", Button.class);
        detailsView = view;
        // DebouncingOnClickListener ignores a second tap that comes right after the first, so a
        // double tap does not run viewDetailsClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewDetailsClicked();
            }
        });
        target.reported = Utils.findRequiredViewAsType(source, R.id.reported, "field 'reported'", TextView.class);
        target.reorderButton = Utils.findRequiredViewAsType(source, R.id.view_reorder, "field 'reorderButton'", Button.class);
    }

    @Override
    public void unbind() {
        HistoryAdapter.HistoryHolder target = this.target;
        // A second unbind finds target already null and throws instead of quietly doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.timeStampView = null;
        target.orderNumberView = null;
        target.pickupsView = null;
        target.dropOffAddress = null;
        target.userImage = null;
        target.fetchBy = null;
        target.totalView = null;
        target.userContainer = null;
        target.totalContainer = null;
        target.details = null;
        target.reported = null;
        target.reorderButton = null;

        detailsView.setOnClickListener(null);
        detailsView = null;
    }

}
