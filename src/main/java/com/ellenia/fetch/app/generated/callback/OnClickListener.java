package com.ellenia.fetch.app.generated.callback;

/**
 * Click listener that the data binding compiler generates for lambda click handlers in layouts:
 * each binding passes its own source id, and the binding routes the click by it.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        // The source id picks the handler, so one Listener can serve every clickable view of a
        // binding.
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
