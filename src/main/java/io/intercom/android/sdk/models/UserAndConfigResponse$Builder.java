/*
 * build hands this builder to the UserAndConfigResponse constructor and adds no state of its own.
 */
package io.intercom.android.sdk.models;

public final class UserAndConfigResponse$Builder extends BaseResponse$Builder {
    @Override
    public UserAndConfigResponse build() {
        return new UserAndConfigResponse(this);
    }
}
