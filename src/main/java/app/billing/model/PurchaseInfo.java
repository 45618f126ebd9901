/*
 * Immutable value holder for one purchase record, made of nine public final fields that only the
 * constructor sets. The constructor rejects null for every reference field, so only purchaseTime,
 * a primitive, goes unchecked. toString, hashCode and equals all walk the same nine fields in
 * declaration order. As a result, two instances that compare equal also produce the same hash.
 * Within equals, purchaseTime is compared with != while the other fields go through
 * Intrinsics.areEqual.
 */
package app.billing.model;

import app.util.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseInfo {
    public final String orderId;

    public final String purchaseToken;

    public final String payload;

    public final String packageName;

    public final PurchaseState purchaseState;

    public final long purchaseTime;

    public final String productId;

    public final String originalJson;

    public final String dataSignature;

    /**
     * Every null check runs before any field is assigned, so a null argument throws with that
     * parameter's name and no partly filled object is built.
     */
    public PurchaseInfo(String orderId, String purchaseToken, String payload, String packageName, PurchaseState purchaseState, long purchaseTime, String productId, String originalJson, String dataSignature) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(purchaseToken, "purchaseToken");
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(purchaseState, "purchaseState");
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(originalJson, "originalJson");
        Intrinsics.checkNotNullParameter(dataSignature, "dataSignature");
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
        this.payload = payload;
        this.packageName = packageName;
        this.purchaseState = purchaseState;
        this.purchaseTime = purchaseTime;
        this.productId = productId;
        this.originalJson = originalJson;
        this.dataSignature = dataSignature;
    }

    /**
     * Renders as PurchaseInfo(orderId=..., ..., dataSignature=...) with the fields in declaration
     * order. The last value and the closing parenthesis go through UiHelpers.appendTwo, and its
     * result is what is returned.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PurchaseInfo(orderId=");
        sb.append(this.orderId);
        sb.append(", purchaseToken=");
        sb.append(this.purchaseToken);
        sb.append(", payload=");
        sb.append(this.payload);
        sb.append(", packageName=");
        sb.append(this.packageName);
        sb.append(", purchaseState=");
        sb.append(this.purchaseState);
        sb.append(", purchaseTime=");
        sb.append(this.purchaseTime);
        sb.append(", productId=");
        sb.append(this.productId);
        sb.append(", originalJson=");
        sb.append(this.originalJson);
        sb.append(", dataSignature=");
        return UiHelpers.appendTwo(sb, this.dataSignature, ")");
    }

    /**
     * Folds the fields with the usual multiply-by-31 scheme, h = h*31 + next, starting from
     * orderId's hash, and maps a null field to 0. The last field is added without a further *31.
     * For example, if every field hashed to 0 except dataSignature hashing to 5, the result would
     * be 5.
     */
    @Override
    public int hashCode() {
        int i = 0;
        String str = this.orderId;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.purchaseToken;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.payload;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.packageName;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        PurchaseState purchaseState = this.purchaseState;
        // purchaseState is folded in and multiplied by 31 before purchaseTime is added, which
        // keeps declaration order. Long.hashCode mixes the high and low 32 bits of the time.
        int hashCode5 = (Long.hashCode(this.purchaseTime) + ((hashCode4 + (purchaseState != null ? purchaseState.hashCode() : 0)) * 31)) * 31;
        String str5 = this.productId;
        int hashCode6 = (hashCode5 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.originalJson;
        int hashCode7 = (hashCode6 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.dataSignature;
        if (str7 != null) {
            i = str7.hashCode();
        }
        return hashCode7 + i;
    }

    /**
     * Identity returns true at once. A null or non-PurchaseInfo argument gives false, because
     * instanceof is false for null. Otherwise all nine fields must match, and Intrinsics.areEqual
     * treats two nulls as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PurchaseInfo) {
                PurchaseInfo purchaseInfo = (PurchaseInfo) obj;
                if (!Intrinsics.areEqual(this.orderId, purchaseInfo.orderId) || !Intrinsics.areEqual(this.purchaseToken, purchaseInfo.purchaseToken) || !Intrinsics.areEqual(this.payload, purchaseInfo.payload) || !Intrinsics.areEqual(this.packageName, purchaseInfo.packageName) || !Intrinsics.areEqual(this.purchaseState, purchaseInfo.purchaseState) || this.purchaseTime != purchaseInfo.purchaseTime || !Intrinsics.areEqual(this.productId, purchaseInfo.productId) || !Intrinsics.areEqual(this.originalJson, purchaseInfo.originalJson) || !Intrinsics.areEqual(this.dataSignature, purchaseInfo.dataSignature)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }
}
