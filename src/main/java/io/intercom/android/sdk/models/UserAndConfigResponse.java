/*
 * Response type with no members of its own; its constructor only forwards the builder.
 */
package io.intercom.android.sdk.models;

public class UserAndConfigResponse extends BaseResponse {

    UserAndConfigResponse(UserAndConfigResponse$Builder builder) {
        super(builder);

    }
}
