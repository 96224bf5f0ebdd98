/*
 * Looks up entities by id: one get-entity-by-id request, carrying the context, the lookup specs,
 * the tag and the contact-lookup flag, is added to the operation state. requiredForUi returns true
 * for this operation.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.Context;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.protocol.EntityLookupSpec;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerRequest$GetEntityByIdRequest;

import java.util.List;

public class GetContactByIdOperation extends RealTimeChatOperation {
   private final boolean mFromContactLookup;
   private final String mGebiTag;
   private List<EntityLookupSpec> mSpecs;

   /**
    * The constructor is package-private, so only code in this package can create the operation.
    */
   GetContactByIdOperation(Context context, EsAccount account, List<EntityLookupSpec> lookupSpecs, String gebiTag, boolean fromContactLookup) {
      super(context, account);
      this.mSpecs = lookupSpecs;
      this.mGebiTag = gebiTag;
      this.mFromContactLookup = fromContactLookup;
   }

   @Override
   public void performLocalOperations() {
      // The final argument is always false here, whatever the other inputs are.
      ServerRequest$GetEntityByIdRequest request = new ServerRequest$GetEntityByIdRequest(this.mContext, this.mSpecs, this.mGebiTag, this.mFromContactLookup, false);
      this.mOperationState.addRequest(request);
   }

   @Override
   public boolean requiredForUi() {
      return true;
   }
}
