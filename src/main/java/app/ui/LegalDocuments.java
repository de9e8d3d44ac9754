package app.ui;

/**
 * The legal pages. privacyPolicy.route is the page name that PageStateUpdater (case 13) also
 * writes for the privacy policy page.
 */
public final class LegalDocuments {
    public static final Entry privacyPolicy = new Entry("PrivacyPolicy");
    public static final Entry userAgreement = new Entry("UserAgreement");

    public static final class Entry {
        public final String route;

        public Entry(String route) {
            this.route = route;
        }
    }
}
