/*
 * Immutable request holding a product id plus an optional payload and dynamic price token. Only
 * productId is null-checked, so payload and dynamicPriceToken may be null. toString, hashCode and
 * equals all accept those nulls.
 */
package app.billing.request;

import app.util.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseRequest {
    public final String productId;

    public final String payload;

    public final String dynamicPriceToken;

    /**
     * A null productId throws before any field is set. The other two arguments are stored exactly
     * as given, null included.
     */
    public PurchaseRequest(String productId, String payload, String dynamicPriceToken) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        this.productId = productId;
        this.payload = payload;
        this.dynamicPriceToken = dynamicPriceToken;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PurchaseRequest(productId=");
        sb.append(this.productId);
        sb.append(", payload=");
        sb.append(this.payload);
        sb.append(", dynamicPriceToken=");
        return UiHelpers.appendTwo(sb, this.dynamicPriceToken, ")");
    }

    /**
     * Uses the same multiply-by-31 fold as PurchaseInfo, with a null field hashing to 0. Example:
     * productId "a" (hash 97) with both other fields null gives (97*31+0)*31+0 = 93217.
     */
    @Override
    public int hashCode() {
        int i = 0;
        String str = this.productId;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.payload;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.dynamicPriceToken;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    /**
     * Fields are compared with Intrinsics.areEqual, so two requests for the same product that both
     * lack a payload and a token are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PurchaseRequest) {
                PurchaseRequest purchaseRequest = (PurchaseRequest) obj;
                if (!Intrinsics.areEqual(this.productId, purchaseRequest.productId) || !Intrinsics.areEqual(this.payload, purchaseRequest.payload) || !Intrinsics.areEqual(this.dynamicPriceToken, purchaseRequest.dynamicPriceToken)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }
}
