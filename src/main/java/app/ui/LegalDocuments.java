package app.ui;

/**
 * The legal pages. privacyPolicy.route is the page name that PageStateUpdater (case 13) also
 * writes for the privacy policy page.
 */
public final class LegalDocuments {
    public static final Entry privacyPolicy = new Entry("PrivacyPolicy");
    public static final Entry userAgreement = new Entry("UserAgreement");

    /*
     * The documents' pages. Their text is not in the first commit: each has its title and the
     * policy version the consent records (AppActions.onInitialPrivacyAccepted), and no sections.
     */
    public static LegalDocument getPrivacyPolicy() {
        return new LegalDocument("隐私政策", "2026-07-11", "2026-07-11", "", java.util.Collections.emptyList());
    }

    public static LegalDocument getUserAgreement() {
        return new LegalDocument("用户协议", "2026-07-11", "2026-07-11", "", java.util.Collections.emptyList());
    }

    public static LegalDocument getMembershipTerms() {
        return new LegalDocument("会员服务协议", "2026-07-11", "2026-07-11", "", java.util.Collections.emptyList());
    }

    public static final class Entry {
        public final String route;

        public Entry(String route) {
            this.route = route;
        }
    }
}
