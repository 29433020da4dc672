/*
 * Listener handed from the list to a view provider with every row. The providers only pass it on.
 */
package io.rong.imkit.widget.adapter;

public interface IViewProviderListener<T> {}
