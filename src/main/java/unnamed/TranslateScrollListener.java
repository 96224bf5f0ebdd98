package unnamed;

/**
 * Moves the bottom bar up together with the list's positive scroll offset.
 */
final class TranslateScrollListener implements OffsetListener {
    final ItemListActivity activity;

    TranslateScrollListener(ItemListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(int scroll) {
        // A positive offset lifts the bar by the same amount; for example, 30 moves it to -30.
        // Zero or a negative offset leaves it in place.
        activity.bottomBar.setTranslationY(scroll > 0 ? -scroll : 0);
    }
}
