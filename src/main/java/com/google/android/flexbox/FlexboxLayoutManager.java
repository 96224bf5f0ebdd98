/*
 * Every override in this layout manager throws NoSuchMethodError as soon as it is called, so any
 * call path that reaches an instance ends there. No method reads or changes state, and no call
 * order has any effect. The one static field is a Rect built once when the class loads.
 */
package com.google.android.flexbox;

import android.content.Context;
import android.graphics.Rect;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import unnamed.aex;
import unnamed.afb;
import unnamed.afh;
import unnamed.afn;

/**
 * Compile-time stub of the flexbox layout manager; none of its members are implemented.
 */
public class FlexboxLayoutManager extends aex {

    /**
     * Public, static and mutable, so one Rect is shared by every caller; no method here reads or
     * writes it.
     */
    public static final Rect a = new Rect();

    @Override
    public afb e() {
        // NoSuchMethodError is an Error, so catch blocks written for Exception do not stop it.
        throw new NoSuchMethodError();
    }

    @Override
    public afb a(Context c, AttributeSet attrs) {
        throw new NoSuchMethodError();
    }

    @Override
    public boolean a(afb layoutParams) {
        throw new NoSuchMethodError();
    }

    @Override
    public void I() {
        throw new NoSuchMethodError();
    }

    @Override
    public Parcelable g() {
        throw new NoSuchMethodError();
    }

    @Override
    public void a(Parcelable parcelable) {
        throw new NoSuchMethodError();
    }

    @Override
    public void a() {
        throw new NoSuchMethodError();
    }

    @Override
    public void a(RecyclerView recyclerView, int positionStart, int itemCount) {
        // Arguments are never examined, so null or out-of-range values give the same error.
        throw new NoSuchMethodError();
    }

    @Override
    public void J() {
        throw new NoSuchMethodError();
    }

    @Override
    public void c() {
        throw new NoSuchMethodError();
    }

    @Override
    public void d() {
        throw new NoSuchMethodError();
    }

    @Override
    public void c(afh recycler, afn state) {
        throw new NoSuchMethodError();
    }

    @Override
    public void a(afn state) {
        throw new NoSuchMethodError();
    }

    @Override
    public void c(int i) {
        throw new NoSuchMethodError();
    }

    @Override
    public void u() {
        throw new NoSuchMethodError();
    }

    @Override
    public void a(RecyclerView view, afh recycler) {
        throw new NoSuchMethodError();
    }

    @Override
    public boolean h() {
        throw new NoSuchMethodError();
    }

    @Override
    public boolean i() {
        throw new NoSuchMethodError();
    }

    @Override
    public int a(int dx, afh recycler, afn state) {
        // No int is ever returned; the error reaches whatever invoked this override.
        throw new NoSuchMethodError();
    }

    @Override
    public int b(int dy, afh recycler, afn state) {
        throw new NoSuchMethodError();
    }

    @Override
    public int e(afn state) {
        throw new NoSuchMethodError();
    }

    @Override
    public int f(afn state) {
        throw new NoSuchMethodError();
    }

    @Override
    public int c(afn state) {
        throw new NoSuchMethodError();
    }

    @Override
    public int d(afn state) {
        throw new NoSuchMethodError();
    }

    @Override
    public int g(afn state) {
        throw new NoSuchMethodError();
    }

    @Override
    public int h(afn state) {
        // Like every method above, this throws before it could produce a result.
        throw new NoSuchMethodError();
    }
}
