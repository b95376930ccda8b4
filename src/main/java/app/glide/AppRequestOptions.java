package app.glide;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import c.b.a.j_2;
import c.b.a.q.m.k_2;

/**
 * Request options whose chained calls return this type.
 */
public final class AppRequestOptions extends c.b.a.u.f_2 implements Cloneable {
    @Override
    @CheckResult
    @NonNull
    public c.b.a.u.a b(boolean flag) {
        return (AppRequestOptions) super.b(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public c.b.a.u.a c() {
        return (AppRequestOptions) super.c();
    }

    @Override
    @CheckResult
    public c.b.a.u.a clone() {
        return (AppRequestOptions) super.clone();
    }

    @Override
    @NonNull
    public c.b.a.u.a e() {
        t = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public c.b.a.u.a f() {
        return (AppRequestOptions) super.f();
    }

    @Override
    @CheckResult
    @NonNull
    public c.b.a.u.a g() {
        return (AppRequestOptions) super.g();
    }

    @Override
    @CheckResult
    @NonNull
    public c.b.a.u.a j() {
        return (AppRequestOptions) super.j();
    }

    @Override
    @CheckResult
    @NonNull
    public c.b.a.u.a a(@FloatRange(from = 0.0, to = 1.0) float multiplier) {
        return (AppRequestOptions) super.a(multiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public c.b.a.u.a b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    @CheckResult
    @NonNull
    public c.b.a.u.a a(@NonNull k_2 strategy) {
        return (AppRequestOptions) super.a(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public c.b.a.u.a a(@NonNull j_2 priority) {
        return (AppRequestOptions) super.a(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public c.b.a.u.a a(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.a(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public c.b.a.u.a a(boolean flag) {
        return (AppRequestOptions) super.a(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public c.b.a.u.a a(int width, int height) {
        return (AppRequestOptions) super.a(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public c.b.a.u.a a(@NonNull c.b.a.q.f_2 key) {
        return (AppRequestOptions) super.a(key);
    }

    @Override
    @CheckResult
    @NonNull
    public c.b.a.u.a a(@NonNull c.b.a.q.g_2 option, @NonNull Object value) {
        return (AppRequestOptions) super.a(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public c.b.a.u.a a(@NonNull Class type) {
        return (AppRequestOptions) super.a(type);
    }

    @Override
    @CheckResult
    @NonNull
    public c.b.a.u.a a(@NonNull c.b.a.q.b format) {
        return (AppRequestOptions) super.a(format);
    }

    @Override
    @CheckResult
    @NonNull
    public c.b.a.u.a a(@NonNull c.b.a.q.o.b.j_2 strategy) {
        return (AppRequestOptions) super.a(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestOptions a(@NonNull c.b.a.u.a<?> options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override
    @NonNull
    public c.b.a.u.a a() {
        return (AppRequestOptions) super.a();
    }

    @Override
    @CheckResult
    @NonNull
    public c.b.a.u.a a(@NonNull c.b.a.q.k_2 transformation) {
        return (AppRequestOptions) a(transformation, true);
    }
}
