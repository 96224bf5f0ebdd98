/*
 * Forwards each item from a successful accounts load to the data layer's handler as a DataMap,
 * where it is processed as the accounts-loaded message.
 */
package unnamed;

final class HomeLoadCallback implements ResultCallback {

	final WearDataLayer owner;
	
	final int pageSize;
	
	/**
	 * Instances of this class provide details on the home page.
	 */
	HomeLoadCallback(
			final WearDataLayer owner,
			final int pageSize) {
		
		this.owner = owner;
		// The value stored is 6 whatever is passed; onResult uses it as the handler message id,
		// which DataHandler dispatches to onHomeItemsLoaded.
		this.pageSize = 6;
	}
	
    @Override
    public void onResult(final ApiResult result) {
        DataBufferResult dataBufferResult = (DataBufferResult) result;
        try {
            if (dataBufferResult.getStatus().isSuccess()) {
                for (ItemData dataItem : dataBufferResult) {
                    DataMap item = WearDataLayer.fromDataItem(dataItem);
                    owner.sendHandlerMessage(pageSize, item);
                }
            }
        } finally {
            dataBufferResult.release();
        }
    }
}
