/*
 * Binds a SettingsFragment to its layout: twelve views get debounced click listeners, each calling
 * a separate handler on the fragment, and twelve views are stored in fragment fields. Eight views
 * are both a field and a click target. Four rows (notify info, about, privacy policy, contact)
 * only take clicks and never become fields, while driverAvailabilityLayout, username, toolbar and
 * notifyOrdersRow are fields with no listener. unbind nulls the fields, then detaches all twelve
 * listeners, and throws if it is called a second time.
 */
package com.ellenia.fetch.app.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellenia.fetch.app.R;

public final class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  /**
   * There is one field per clickable view, kept so unbind can remove the listener installed on it.
   * For the four click-only rows this is the only reference the binding holds.
   */
  private View paymentClick;

  private View stripeDashboardClick;

  private View switchClick;

  private View editProfileClick;

  private View orderHistoryClick;

  private View authenticationClick;

  private View notifyOrdersClick;

  private View addressesClick;

  private View notifyInfoButtonClick;

  private View aboutClick;

  private View privacyClick;

  private View contactClick;

  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    // If any required id is missing, the lookup throws at that point. Fields set before it stay in
    // place, and later listeners are never attached.
    view = Utils.findRequiredView(source, R.id.payment, "field 'payment' and method 'addPaymentClicked'");
    target.payment = Utils.castView(view, R.id.payment, "field 'payment'", TextView.class);
    paymentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.addPaymentClicked();
      }
    });
    // The strip_dashboard view is stored as a plain View with no cast, so its widget type is not
    // checked. Its click calls driverStripeLoginClicked.
    view = Utils.findRequiredView(source, R.id.strip_dashboard, "field 'stripeDashboard' and method 'driverStripeLoginClicked'");
    target.stripeDashboard = view;
    stripeDashboardClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.driverStripeLoginClicked();
      }
    });
    target.driverAvailabilityLayout = Utils.findRequiredView(source, R.id.driver_availability, "field 'driverAvailabilityLayout'");
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    // The switch gets a click listener, not a checked-change listener, so availabilityClicked runs
    // on user taps and not when setChecked is called in code.
    view = Utils.findRequiredView(source, R.id.switch_view, "field 'switchView' and method 'availabilityClicked'");
    target.switchView = Utils.castView(view, R.id.switch_view, "field 'switchView'", SwitchCompat.class);
    switchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.availabilityClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_profile, "field 'editProfile' and method 'editProfileClicked'");
    target.editProfile = view;
    editProfileClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.editProfileClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_history, "field 'orderHistory' and method 'historyClicked'");
    target.orderHistory = Utils.castView(view, R.id.order_history, "field 'orderHistory'", TextView.class);
    orderHistoryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.historyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.authentication, "field 'authentication' and method 'authenticationClicked'");
    target.authentication = Utils.castView(view, R.id.authentication, "field 'authentication'", TextView.class);
    authenticationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.authenticationClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // notifyOrdersRow is only stored. The listener goes on notify_orders_switch below, not on this
    // row.
    target.notifyOrdersRow = Utils.findRequiredView(source, R.id.notify_orders, "field 'notifyOrdersRow'");
    // Like the availability switch, this one reports taps through notifyOrdersClicked rather than
    // through checked-state changes.
    view = Utils.findRequiredView(source, R.id.notify_orders_switch, "field 'notifyOrdersSwitch' and method 'notifyOrdersClicked'");
    target.notifyOrdersSwitch = Utils.castView(view, R.id.notify_orders_switch, "field 'notifyOrdersSwitch'", SwitchCompat.class);
    notifyOrdersClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.notifyOrdersClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_addresses_text_view, "field 'addressesView' and method 'onSettingsAddressesClicked'");
    target.addressesView = Utils.castView(view, R.id.settings_addresses_text_view, "field 'addressesView'", TextView.class);
    addressesClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onSettingsAddressesClicked();
      }
    });
    // From here on the views have no fragment field. The description string names only the method,
    // so that is what a missing-id error reports.
    view = Utils.findRequiredView(source, R.id.notifyInfoButton, "method 'notifyInfoButtonClicked'");
    notifyInfoButtonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.notifyInfoButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.about, "method 'aboutClicked'");
    aboutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.aboutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_privacy_policy, "method 'privacyClicked'");
    privacyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.privacyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.contact, "method 'contactClicked'");
    contactClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.contactClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first. The click views are held separately, so clearing the fragment's
    // references does not lose the views needed to remove listeners.
    target.payment = null;
    target.stripeDashboard = null;
    target.driverAvailabilityLayout = null;
    target.username = null;
    target.switchView = null;
    target.editProfile = null;
    target.orderHistory = null;
    target.authentication = null;
    target.toolbar = null;
    target.notifyOrdersRow = null;
    target.notifyOrdersSwitch = null;
    target.addressesView = null;

    // Every listener captures the fragment, so each of the twelve must be removed, or the views
    // would keep calling it after unbind.
    paymentClick.setOnClickListener(null);
    paymentClick = null;
    stripeDashboardClick.setOnClickListener(null);
    stripeDashboardClick = null;
    switchClick.setOnClickListener(null);
    switchClick = null;
    editProfileClick.setOnClickListener(null);
    editProfileClick = null;
    orderHistoryClick.setOnClickListener(null);
    orderHistoryClick = null;
    authenticationClick.setOnClickListener(null);
    authenticationClick = null;
    notifyOrdersClick.setOnClickListener(null);
    notifyOrdersClick = null;
    addressesClick.setOnClickListener(null);
    addressesClick = null;
    notifyInfoButtonClick.setOnClickListener(null);
    notifyInfoButtonClick = null;
    aboutClick.setOnClickListener(null);
    aboutClick = null;
    privacyClick.setOnClickListener(null);
    privacyClick = null;
    contactClick.setOnClickListener(null);
    contactClick = null;
  }
}
