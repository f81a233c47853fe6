package dialog

/**
 * The texts of a two-button alert dialog.
 */
class DialogData(
    val title: String,
    val message: String,
    val positiveText: String,
    val negativeText: String,
)
