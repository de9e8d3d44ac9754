package app.ui;

import android.content.Context;

// Kinds 0 to 2 request a login, kind 3 loads the purchasable products.
public final class PurchaseDialogAction extends O2.g_2 implements N2.Function0 {
    public final int kind;
    public final Object owner;
    public final J.MutableState purchaseState;
    public final J.MutableState loadingState;
    public final J.MutableState errorState;
    public final Object extra;
    public final J.MutableState productsState;
    public final J.MutableState resultState;

    /**
     * kind should be 0 to 2 here. invoke sends any other kind down the product-loading path, which
     * casts owner to a CoroutineScope and extra to an AccountRepository.
     */
    public PurchaseDialogAction(Context context, J.MutableState loadingState, J.MutableState errorState, J.MutableState productsState, J.MutableState purchaseState, J.MutableState resultState, J.MutableState extra, int kind) {
        super(0, O2.h_2.class, "requestLogin", "BritetixApp$requestLogin$205(Landroid/content/Context;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = kind;
        // All three cases store the same fields, and invoke makes the same call for kinds 0 to 2.
        // So kind only tells instances apart.
        switch (kind) {
            case 1:
                this.owner = context;
                this.loadingState = loadingState;
                this.errorState = errorState;
                this.productsState = productsState;
                this.purchaseState = purchaseState;
                this.resultState = resultState;
                this.extra = extra;
                break;
            case 2:
                this.owner = context;
                this.loadingState = loadingState;
                this.errorState = errorState;
                this.productsState = productsState;
                this.purchaseState = purchaseState;
                this.resultState = resultState;
                this.extra = extra;
                break;
            default:
                this.owner = context;
                this.loadingState = loadingState;
                this.errorState = errorState;
                this.productsState = productsState;
                this.purchaseState = purchaseState;
                this.resultState = resultState;
                this.extra = extra;
                break;
        }
    }

    /**
     * Always kind 3. extra holds the repository and owner holds the scope the loader is started
     * in.
     */
    public PurchaseDialogAction(kotlinx.coroutines.CoroutineScope scope, J.MutableState loadingState, J.MutableState errorState, app.account.SessionManager repository, J.MutableState productsState, J.MutableState purchaseState, J.MutableState resultState) {
        super(0, O2.h_2.class, "loadProducts", "BoosterPurchaseDialog$loadProducts(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcn/britetix/android/account/AccountRepository;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = 3;
        this.owner = scope;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.extra = repository;
        this.productsState = productsState;
        this.purchaseState = purchaseState;
        this.resultState = resultState;
    }

    @Override // N2.Function0
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object extraValue = this.extra;
        Object ownerValue = this.owner;
        switch (kind) {
            case 0:
                AppActions.showPrivacyConsentIfNeeded((Context) ownerValue, loadingState, errorState, productsState, purchaseState, resultState, (J.MutableState) extraValue, GiftKind.General);
                break;
            case 1:
                AppActions.showPrivacyConsentIfNeeded((Context) ownerValue, loadingState, errorState, productsState, purchaseState, resultState, (J.MutableState) extraValue, GiftKind.General);
                break;
            case 2:
                AppActions.showPrivacyConsentIfNeeded((Context) ownerValue, loadingState, errorState, productsState, purchaseState, resultState, (J.MutableState) extraValue, GiftKind.General);
                break;
            default:
                float radius = AppActions.cornerRadius;
                // Loading is set and the old error is cleared before the loader starts. Any update
                // the loader makes to these same two states therefore comes after this reset and
                // is never overwritten by it.
                Boolean loading = Boolean.TRUE;
                J.MutableState loadingFlag = this.loadingState;
                loadingFlag.setValue(loading);
                J.MutableState error = this.errorState;
                error.setValue(null);
                // The loader receives the same error and loading states, so it is the only place
                // that can end the loading state set above.
                X2.x_2.r((kotlinx.coroutines.CoroutineScope) ownerValue, null, new RecallSuggestionLoader((app.account.SessionManager) extraValue, productsState, purchaseState, resultState, error, loadingFlag, null), 3);
                break;
        }
        return unit;
    }
}
