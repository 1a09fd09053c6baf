/*
 * Holds one View for a view-scoped component builder and acts on it. hideKeyboard closes the soft
 * keyboard for the view's window. focusView picks a view to focus and posts a FocusRunnable to it.
 * build checks the view with requireSet before returning a ViewComponentImpl. After the
 * no-argument constructor the view is null until view(View) is called, and until then both helpers
 * return at once.
 */
package app.injection;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.ui.focus.FocusRunnable;
import app.ui.util.AppUiUtils;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import java.util.Objects;

/**
 * Builder for a view-scoped component that also provides a view-with-fragment
 * scope, with helpers to hide the keyboard and to focus the view.
 */
public class ViewBuilder
        implements ViewComponentBuilder, ViewWithFragmentComponentBuilder {

    public View view;

    public ViewBuilder(View view) {
        this.view = view;
    }

    public void hideKeyboard() {
        if (view == null) return;
        InputMethodManager imm =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void focusView() {
        if (view == null) return;

        View focusedView = null;
        // A view in edit mode, or one that edits text, is focused directly; otherwise the view
        // that already has focus in the same root hierarchy is used.
        if (view.isInEditMode() || view.onCheckIsTextEditor()) {
            view.requestFocus();
            focusedView = view;
        } else {
            focusedView = view.getRootView().findFocus();
        }

        if (focusedView == null) {
            // Fallback when nothing in the hierarchy has focus: the window's content view, which
            // may still be null.
            focusedView = view.getRootView().findViewById(android.R.id.content);
        }

        // The runnable is posted only when the chosen view's window has focus; otherwise the call
        // does nothing.
        if (focusedView != null && focusedView.hasWindowFocus()) {
            focusedView.post(new FocusRunnable(focusedView, 1));
        }
    }

    @Override
    public ViewBuilder view(View view) {
        // Rejects null, so once this setter has run, both helpers act on a real view.
        Objects.requireNonNull(view);
        this.view = view;
        return this;
    }

    @Override
    public ViewComponentImpl build() {
        AppUiUtils.requireSet(this.view, View.class);
        return new ViewComponentImpl();
    }

    public ViewBuilder() {}
}
