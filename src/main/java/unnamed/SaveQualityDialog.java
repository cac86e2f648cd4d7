package unnamed;

/** Save-quality dialog binding; nothing in the app starts it. */
public class SaveQualityDialog {
}
