/*
 * Supplies a zero-argument Kotlin lambda whose invoke returns Unit.INSTANCE. A single static
 * INSTANCE can be shared because the object holds no state.
 */
package app.purchase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Kotlin lambda that does nothing and returns Unit.
 */
public final class BuyNoopCallback
extends Lambda
implements Function0 {
    public static final BuyNoopCallback INSTANCE = new BuyNoopCallback();

    public BuyNoopCallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
