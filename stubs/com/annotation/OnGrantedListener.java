// Stand-in for the outside permission library (com.annotation): only the members this app calls.
package com.annotation;

/**
 * Receives the outcome of one permission request for the activity {@code T}. The array is the one
 * the activity asked for, in the same order.
 */
public interface OnGrantedListener<T> {
    void onGranted(T target, String[] permissions);

    void onDenied(T target, String[] permissions);

    void onNeverAsk(T target, String[] permissions);

    void onShowRationale(T target, String[] permissions);
}
