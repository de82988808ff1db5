/*
 * Implements ObjectFunction as one callback whose behavior is picked by an integer opId fixed at
 * construction. invoke casts its argument to the type the selected branch expects and runs that
 * branch. Most branches configure a DialogBuilder, add steps to an AnimationBuilder, or append a
 * path segment to an AuthCallback, and then return UnitValue.INSTANCE; a few return a value
 * computed from the argument. Branch 17 fills a Registry with definitions and creates instances
 * with opIds 18 and 19, whose branches add a secondary type to a RegistryBuilder. Every Throwable
 * raised inside invoke, including the one branch 25 throws on purpose, leaves through sneakyThrow
 * unchanged.
 */
package app.core;

import android.content.Context;
import android.view.View;

import dralalio.launcher.R;

import java.util.Set;

// Bundles many small callbacks in one class; opId selects the body that invoke runs.
public final class ActionDispatcher implements ObjectFunction {
    /**
     * Fixed at construction and read once per invoke call. Values 0 through 28 have their own
     * branches, any other value takes the default branch, and 25 is also the value the marker
     * constructor stores.
     */
    public final int opId;

    /**
     * Accepts any int with no range check, so an unlisted value reaches the default branch when
     * invoke runs.
     */
    public ActionDispatcher(int i) {
        this.opId = i;
    }

    public ActionDispatcher(RethrowMarker marker) {
        // The marker argument is ignored, so every instance built this way has opId 25, and
        // invoke rethrows its argument instead of running a callback.
        this(25);
    }

    /**
     * Returns UnitValue.INSTANCE from branches that only act on the argument, and a computed value
     * from branches 5, 13, 16, 22, 23 and 26. The type the argument must have depends on opId, and
     * a mismatch surfaces as a ClassCastException from the cast at the top of the branch.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            UnitValue unit;
            int i = this.opId;
            switch (i) {
                // Adds a single step with the arguments 0.1f, 3 and 0. Branches 21, 28 and the
                // default add several steps instead.
                case 0:
                    AnimationBuilder launchAnimation = (AnimationBuilder) obj;
                    // The result is discarded; getClass on the companion only throws
                    // NullPointerException if that field is null.
                    AnimationSpecs.Companion.getClass();
                    launchAnimation.addStep(0.1f, 3, 0);
                    unit = UnitValue.INSTANCE;
                    return unit;
                case 1:
                    // Like branches 2, 4 and 20, this sets up the dialog without calling show on
                    // it, whereas branches 3, 6, 7 and 15 call show themselves.
                    DialogBuilder show = (DialogBuilder) obj;
                    DialogBuilder.trackScreen(show, "niagara_button_not_configured");
                    // DialogText.create receives the context, the title resource, the builder and
                    // the body resource, and the trailing 6 is passed unchanged in every
                    // setMessage call in this class.
                    DialogBuilder.setMessage(show, DialogText.create(show.context, R.string.niagara_button_configure_title, show, R.string.niagara_button_configure_summary), 6);
                    // Only the first button text is given. The remaining arguments (null, false,
                    // false, null, null, 126) match branches 2, 3, 4, 15 and 20, while the confirm
                    // dialogs in branches 6 and 7 pass true and 122.
                    DialogBuilder.setButtons(show, show.context.getText(R.string.button_okay), null, false, false, null, null, 126);
                    unit = UnitValue.INSTANCE;
                    return unit;
                case 2:
                    DialogBuilder signInUnavailableDialog = (DialogBuilder) obj;
                    DialogBuilder.trackScreen(signInUnavailableDialog, "account_google_signin_unavailable");
                    DialogBuilder.setMessage(signInUnavailableDialog, DialogText.create(signInUnavailableDialog.context, R.string.account_signin_with_google_unavailable_dialog_title, signInUnavailableDialog, R.string.account_signin_with_google_unavailable_dialog_text), 6);
                    DialogBuilder.setButtons(signInUnavailableDialog, signInUnavailableDialog.context.getText(R.string.account_signin_with_google_unavailable_dialog_button), null, false, false, null, null, 126);
                    unit = UnitValue.INSTANCE;
                    return unit;
                case 3:
                    DialogBuilder restorePurchaseDialog = (DialogBuilder) obj;
                    // Uses setTitle and setLink instead of setMessage, pairing the description
                    // text with a support article address, and calls show only after the button is
                    // set.
                    DialogBuilder.trackScreen(restorePurchaseDialog, "restore_purchase");
                    restorePurchaseDialog.setTitle(restorePurchaseDialog.context.getText(R.string.restore_membership));
                    Context context = restorePurchaseDialog.context;
                    restorePurchaseDialog.setLink(context.getText(R.string.restore_purchase_description), "https://support.example/article/138-restore-purchase");
                    DialogBuilder.setButtons(restorePurchaseDialog, context.getText(R.string.button_continue), null, false, false, null, null, 126);
                    DialogBuilder.show(restorePurchaseDialog);
                    unit = UnitValue.INSTANCE;
                    return unit;
                case 4:
                    DialogBuilder contactSupportDialog = (DialogBuilder) obj;
                    DialogBuilder.trackScreen(contactSupportDialog, "restore_purchase_contact_support");
                    DialogBuilder.setMessage(contactSupportDialog, DialogText.create(contactSupportDialog.context, R.string.purchase_failed_button_contact, contactSupportDialog, R.string.restore_purchase_contact_support), 6);
                    DialogBuilder.setButtons(contactSupportDialog, contactSupportDialog.context.getText(R.string.button_okay), null, false, false, null, null, 126);
                    unit = UnitValue.INSTANCE;
                    return unit;
                case 5:
                    // Returns whatever the provider yields, null included. Branch 26 does exactly
                    // the same.
                    return ((ValueProvider) obj).get();
                case 6:
                    DialogBuilder signOutDialog = (DialogBuilder) obj;
                    DialogBuilder.trackScreen(signOutDialog, "account_sign_out");
                    DialogBuilder.setMessage(signOutDialog, DialogText.create(signOutDialog.context, R.string.are_you_sure, signOutDialog, R.string.account_sign_out_description), 6);
                    // Passes true in the fourth position and 122 as the last argument, as branch 7
                    // does, and then shows the dialog at once.
                    DialogBuilder.setButtons(signOutDialog, signOutDialog.context.getText(R.string.account_sign_out), null, true, false, null, null, 122);
                    DialogBuilder.show(signOutDialog);
                    unit = UnitValue.INSTANCE;
                    return unit;
                case 7:
                    DialogBuilder deleteAccountDialog = (DialogBuilder) obj;
                    DialogBuilder.trackScreen(deleteAccountDialog, "account_delete");
                    DialogBuilder.setMessage(deleteAccountDialog, DialogText.create(deleteAccountDialog.context, R.string.account_remove_email_confirmation_dialog_title, deleteAccountDialog, R.string.account_remove_email_confirmation_dialog_text), 6);
                    // Same argument pattern as the sign-out dialog: true in the fourth position
                    // and 122 last, followed by an immediate show.
                    DialogBuilder.setButtons(deleteAccountDialog, deleteAccountDialog.context.getText(R.string.account_remove_email), null, true, false, null, null, 122);
                    DialogBuilder.show(deleteAccountDialog);
                    unit = UnitValue.INSTANCE;
                    return unit;
                case 8:
                    DialogBuilder verificationEmailDialog = (DialogBuilder) obj;
                    DialogBuilder.trackScreen(verificationEmailDialog, "account_verification_email_sending");
                    // Sets the mode before the title and progress spec, then calls dismiss on the
                    // same builder. The branch never calls show.
                    verificationEmailDialog.mode = "SIGN_IN";
                    verificationEmailDialog.setTitle(verificationEmailDialog.context.getText(R.string.loading));
                    verificationEmailDialog.setProgress(new ProgressSpec(3, 1, null));
                    verificationEmailDialog.dismiss();
                    unit = UnitValue.INSTANCE;
                    return unit;
                case 9:
                    AuthCallback authCallback = (AuthCallback) obj;
                    // Branches 9, 10 and 11 each call AuthHelper.prepare before appendPath, so
                    // preparation always precedes the path segment. They differ only in that
                    // segment: data, sign-out or refresh-session.
                    AuthHelper.prepare(authCallback);
                    authCallback.appendPath("data");
                    unit = UnitValue.INSTANCE;
                    return unit;
                case 10:
                    AuthCallback signOutCallback = (AuthCallback) obj;
                    AuthHelper.prepare(signOutCallback);
                    signOutCallback.appendPath("sign-out");
                    unit = UnitValue.INSTANCE;
                    return unit;
                case 11:
                    AuthCallback refreshSessionCallback = (AuthCallback) obj;
                    AuthHelper.prepare(refreshSessionCallback);
                    refreshSessionCallback.appendPath("refresh-session");
                    unit = UnitValue.INSTANCE;
                    return unit;
                case 12:
                    ((Long) obj).longValue();
                    unit = UnitValue.INSTANCE;
                    return unit;
                case 13:
                    // The cast only checks the type. A non-CharSequence argument fails with
                    // ClassCastException, while null passes through and is returned as null.
                    return (CharSequence) obj;
                case 14:
                    // Deletes every NotificationChannel row for which the NOT EXISTS subquery
                    // finds no Notification row matching channel_internal_id = internal_id. The
                    // SQL text keeps its own leading newline and indentation.
                    SqlStatement statement = ((DatabaseConnection) obj).prepareStatement("\n        DELETE FROM NotificationChannel\n        WHERE NOT EXISTS (\n            SELECT 1 FROM Notification WHERE channel_internal_id = internal_id\n        )\n        ");
                    try {
                        // step runs the statement once. The finally block closes the statement
                        // even when step throws, so it is released before the exception reaches
                        // the catch at the end of invoke.
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    unit = UnitValue.INSTANCE;
                    return unit;
                case 15:
                    DialogBuilder notificationAccessDialog = (DialogBuilder) obj;
                    DialogBuilder.trackScreen(notificationAccessDialog, "notification_access_legacy");
                    DialogBuilder.setMessage(notificationAccessDialog, DialogText.create(notificationAccessDialog.context, R.string.notification_onboarding_button_allow_notification_access, notificationAccessDialog, R.string.notification_onboarding_legacy_access_message), 6);
                    // Besides the message, this inserts the enable-setting layout as dialog
                    // content with ContentSpec(8), before the button is set and show is called.
                    notificationAccessDialog.setContent(R.layout.dialog_content_enable_setting, new ContentSpec(8));
                    DialogBuilder.setButtons(notificationAccessDialog, notificationAccessDialog.context.getText(R.string.button_okay), null, false, false, null, null, 126);
                    DialogBuilder.show(notificationAccessDialog);
                    unit = UnitValue.INSTANCE;
                    return unit;
                case 16:
                    // Builds an error message from the set's string form. For a standard set
                    // holding 4 and 7 it reads "duplicate block ids in flow: [4, 7]", in the set's
                    // iteration order, and a null argument yields "duplicate block ids in flow:
                    // null".
                    return "duplicate block ids in flow: " + ((Set) obj);
                case 17:
                    Registry module = (Registry) obj;
                    // The first definition gets AnalyticsRepository.analyticsRepository as its
                    // producer. The next seven get new Id(16) through new Id(23) in order and are
                    // either declared directly or bound through DialogText.bind.
                    RegistryBuilder registry = new RegistryBuilder(SystemUtils.getOrCreateKotlinClass(AuthRepository.class), null, AnalyticsRepository.analyticsRepository, 1);
                    // declare takes an InstanceFactory wrapping the definition, and every direct
                    // declaration in this branch passes 0 as the second argument.
                    module.declare(new InstanceFactory(registry, 0));
                    RegistryBuilder settingsDefinition = new RegistryBuilder(SystemUtils.getOrCreateKotlinClass(SettingsRepository.class), null, new Id(16), 1);
                    module.declare(new InstanceFactory(settingsDefinition, 0));
                    RegistryBuilder billingDefinition = new RegistryBuilder(SystemUtils.getOrCreateKotlinClass(BillingRepository.class), null, new Id(17), 1);
                    module.declare(new InstanceFactory(billingDefinition, 0));
                    RegistryBuilder networkDefinition = new RegistryBuilder(SystemUtils.getOrCreateKotlinClass(NetworkModule.class), null, new Id(18), 1);
                    module.declare(new InstanceFactory(networkDefinition, 0));
                    RegistryBuilder notificationDefinition = new RegistryBuilder(SystemUtils.getOrCreateKotlinClass(NotificationRepository.class), null, new Id(19), 1);
                    module.declare(new InstanceFactory(notificationDefinition, 0));
                    RegistryBuilder configDefinition = new RegistryBuilder(SystemUtils.getOrCreateKotlinClass(ConfigRepository.class), null, new Id(20), 1);
                    // Config and the image loader go through DialogText.bind rather than declare,
                    // because bind returns the factory, which is needed again for the extra key
                    // bound below.
                    InstanceFactory configFactory = DialogText.bind(configDefinition, module);
                    ClassRef sqlDatabaseClass = SystemUtils.getOrCreateKotlinClass(SqlDatabase.class);
                    // The secondary type is added to the definition after bind has returned. The
                    // bindKey call then registers the same factory under a key built from the
                    // SqlDatabase class name.
                    configDefinition.secondaryTypes = CollectionUtils.plus(configDefinition.secondaryTypes, sqlDatabaseClass);
                    // Also reachable under "<type name>::<scope>" for the secondary type.
                    StringBuilder configKey = new StringBuilder(ClassNames.getFullName(sqlDatabaseClass)).append("::");
                    // Read once and reused when building the ImageCache key for the image loader.
                    ScopeId rootScope = ScopeIds.ROOT;
                    module.bindKey(configKey.append(rootScope).toString(), configFactory);
                    RegistryBuilder profileDefinition = new RegistryBuilder(SystemUtils.getOrCreateKotlinClass(ProfileRepository.class), null, new Id(21), 1);
                    module.declare(new InstanceFactory(profileDefinition, 0));
                    RegistryBuilder imageLoaderDefinition = new RegistryBuilder(SystemUtils.getOrCreateKotlinClass(ImageLoader.class), null, new Id(22), 1);
                    InstanceFactory imageLoaderFactory = DialogText.bind(imageLoaderDefinition, module);
                    ClassRef imageCacheClass = SystemUtils.getOrCreateKotlinClass(ImageCache.class);
                    imageLoaderDefinition.secondaryTypes = CollectionUtils.plus(imageLoaderDefinition.secondaryTypes, imageCacheClass);
                    // Same pattern as the config definition: the secondary type is added first,
                    // then the factory is bound under ImageCache's full name, "::" and the root
                    // scope.
                    module.bindKey(new StringBuilder(ClassNames.getFullName(imageCacheClass)).append("::").append(rootScope).toString(), imageLoaderFactory);
                    RegistryBuilder themeDefinition = new RegistryBuilder(SystemUtils.getOrCreateKotlinClass(ThemeRepository.class), null, new Id(23), 1);
                    module.declare(new InstanceFactory(themeDefinition, 0));
                    // From here on, every definition uses a Factory(n) producer and goes through
                    // applyOptions with a RegistryAction that holds the module and the bound
                    // factory. The Factory arguments cover 6 through 28, each once, in an order
                    // unrelated to the listing.
                    InstanceFactory purchaseFactory = DialogText.bind(new RegistryBuilder(SystemUtils.getOrCreateKotlinClass(PurchaseRepository.class), null, new Factory(18), 1), module);
                    // Options are null for every applyOptions call in this branch except those for
                    // the subscription and user definitions.
                    Definitions.applyOptions(new RegistryAction(module, purchaseFactory), null);
                    // An opId 19 instance, whose branch appends SubscriptionDataSource to a
                    // RegistryBuilder's secondary types. It is passed as the options for the
                    // subscription definition.
                    ActionDispatcher subscriptionOptions = new ActionDispatcher(19);
                    InstanceFactory subscriptionFactory = DialogText.bind(new RegistryBuilder(SystemUtils.getOrCreateKotlinClass(SubscriptionRepository.class), null, new Factory(6), 1), module);
                    Definitions.applyOptions(new RegistryAction(module, subscriptionFactory), subscriptionOptions);
                    InstanceFactory paywallFactory = DialogText.bind(new RegistryBuilder(SystemUtils.getOrCreateKotlinClass(PaywallRepository.class), null, new Factory(21), 1), module);
                    Definitions.applyOptions(new RegistryAction(module, paywallFactory), null);
                    InstanceFactory launchFactory = DialogText.bind(new RegistryBuilder(SystemUtils.getOrCreateKotlinClass(LaunchRepository.class), null, new Factory(22), 1), module);
                    Definitions.applyOptions(new RegistryAction(module, launchFactory), null);
                    InstanceFactory trackingFactory = DialogText.bind(new RegistryBuilder(SystemUtils.getOrCreateKotlinClass(TrackingRepository.class), null, new Factory(23), 1), module);
                    Definitions.applyOptions(new RegistryAction(module, trackingFactory), null);
                    // An opId 18 instance, whose branch appends UserDataSource to the secondary
                    // types. It is handed to applyOptions for the user definition.
                    ActionDispatcher userOptions = new ActionDispatcher(18);
                    InstanceFactory userFactory = DialogText.bind(new RegistryBuilder(SystemUtils.getOrCreateKotlinClass(UserRepository.class), null, new Factory(7), 1), module);
                    Definitions.applyOptions(new RegistryAction(module, userFactory), userOptions);
                    InstanceFactory cacheFactory = DialogText.bind(new RegistryBuilder(SystemUtils.getOrCreateKotlinClass(CacheRepository.class), null, new Factory(24), 1), module);
                    Definitions.applyOptions(new RegistryAction(module, cacheFactory), null);
                    InstanceFactory syncFactory = DialogText.bind(new RegistryBuilder(SystemUtils.getOrCreateKotlinClass(SyncRepository.class), null, new Factory(25), 1), module);
                    Definitions.applyOptions(new RegistryAction(module, syncFactory), null);
                    InstanceFactory onboardingFactory = DialogText.bind(new RegistryBuilder(SystemUtils.getOrCreateKotlinClass(OnboardingViewModel.class), null, new Factory(26), 1), module);
                    Definitions.applyOptions(new RegistryAction(module, onboardingFactory), null);
                    InstanceFactory reminderFactory = DialogText.bind(new RegistryBuilder(SystemUtils.getOrCreateKotlinClass(ReminderRepository.class), null, new Factory(27), 1), module);
                    Definitions.applyOptions(new RegistryAction(module, reminderFactory), null);
                    InstanceFactory permissionFactory = DialogText.bind(new RegistryBuilder(SystemUtils.getOrCreateKotlinClass(PermissionRepository.class), null, new Factory(28), 1), module);
                    Definitions.applyOptions(new RegistryAction(module, permissionFactory), null);
                    InstanceFactory widgetFactory = DialogText.bind(new RegistryBuilder(SystemUtils.getOrCreateKotlinClass(WidgetRepository.class), null, new Factory(8), 1), module);
                    Definitions.applyOptions(new RegistryAction(module, widgetFactory), null);
                    InstanceFactory appFactory = DialogText.bind(new RegistryBuilder(SystemUtils.getOrCreateKotlinClass(AppRepository.class), null, new Factory(9), 1), module);
                    Definitions.applyOptions(new RegistryAction(module, appFactory), null);
                    InstanceFactory homeFactory = DialogText.bind(new RegistryBuilder(SystemUtils.getOrCreateKotlinClass(HomeRepository.class), null, new Factory(10), 1), module);
                    Definitions.applyOptions(new RegistryAction(module, homeFactory), null);
                    InstanceFactory themeStoreFactory = DialogText.bind(new RegistryBuilder(SystemUtils.getOrCreateKotlinClass(ThemeStore.class), null, new Factory(11), 1), module);
                    Definitions.applyOptions(new RegistryAction(module, themeStoreFactory), null);
                    InstanceFactory iconFactory = DialogText.bind(new RegistryBuilder(SystemUtils.getOrCreateKotlinClass(IconRepository.class), null, new Factory(12), 1), module);
                    Definitions.applyOptions(new RegistryAction(module, iconFactory), null);
                    InstanceFactory wallpaperFactory = DialogText.bind(new RegistryBuilder(SystemUtils.getOrCreateKotlinClass(WallpaperRepository.class), null, new Factory(13), 1), module);
                    Definitions.applyOptions(new RegistryAction(module, wallpaperFactory), null);
                    InstanceFactory searchFactory = DialogText.bind(new RegistryBuilder(SystemUtils.getOrCreateKotlinClass(SearchRepository.class), null, new Factory(14), 1), module);
                    Definitions.applyOptions(new RegistryAction(module, searchFactory), null);
                    InstanceFactory clicksTutorialFactory = DialogText.bind(new RegistryBuilder(SystemUtils.getOrCreateKotlinClass(ClicksTutorialHandler.class), null, new Factory(15), 1), module);
                    Definitions.applyOptions(new RegistryAction(module, clicksTutorialFactory), null);
                    InstanceFactory folderFactory = DialogText.bind(new RegistryBuilder(SystemUtils.getOrCreateKotlinClass(FolderRepository.class), null, new Factory(16), 1), module);
                    Definitions.applyOptions(new RegistryAction(module, folderFactory), null);
                    InstanceFactory fontFamilyResolverFactory = DialogText.bind(new RegistryBuilder(SystemUtils.getOrCreateKotlinClass(FontFamilyResolver.class), null, new Factory(17), 1), module);
                    Definitions.applyOptions(new RegistryAction(module, fontFamilyResolverFactory), null);
                    InstanceFactory drawerFactory = DialogText.bind(new RegistryBuilder(SystemUtils.getOrCreateKotlinClass(DrawerRepository.class), null, new Factory(19), 1), module);
                    Definitions.applyOptions(new RegistryAction(module, drawerFactory), null);
                    InstanceFactory dockFactory = DialogText.bind(new RegistryBuilder(SystemUtils.getOrCreateKotlinClass(DockRepository.class), null, new Factory(20), 1), module);
                    Definitions.applyOptions(new RegistryAction(module, dockFactory), null);
                    // Reached only after every registration above has run. An exception from any
                    // registration skips all the ones after it.
                    unit = UnitValue.INSTANCE;
                    return unit;
                case 18:
                    RegistryBuilder userDefinition = (RegistryBuilder) obj;
                    // The result of CollectionUtils.plus is assigned back to the field, so the
                    // definition gains UserDataSource as one more secondary type. Branch 19 does
                    // the same with SubscriptionDataSource.
                    userDefinition.secondaryTypes = CollectionUtils.plus(userDefinition.secondaryTypes, SystemUtils.getOrCreateKotlinClass(UserDataSource.class));
                    unit = UnitValue.INSTANCE;
                    return unit;
                case 19:
                    RegistryBuilder subscriptionDefinition = (RegistryBuilder) obj;
                    subscriptionDefinition.secondaryTypes = CollectionUtils.plus(subscriptionDefinition.secondaryTypes, SystemUtils.getOrCreateKotlinClass(SubscriptionDataSource.class));
                    unit = UnitValue.INSTANCE;
                    return unit;
                case 20:
                    DialogBuilder proCongratsDialog = (DialogBuilder) obj;
                    // Writes the tag and kind directly into the builder's settings instead of
                    // calling trackScreen, then adds an icon before the message. This branch does
                    // not call show.
                    DialogSettings settings = proCongratsDialog.settings;
                    settings.tag = "paywall_congrats";
                    settings.kind = 4;
                    DialogBuilder.setIcon(proCongratsDialog, R.drawable.ic_ip_cat_party_game, 6);
                    DialogBuilder.setMessage(proCongratsDialog, DialogText.create(proCongratsDialog.context, R.string.onboarding_pro_introduction_congrats_title, proCongratsDialog, R.string.onboarding_pro_introduction_congrats_message), 6);
                    DialogBuilder.setButtons(proCongratsDialog, proCongratsDialog.context.getText(R.string.button_lets_go), null, false, false, null, null, 126);
                    unit = UnitValue.INSTANCE;
                    return unit;
                case 21:
                    AnimationBuilder shareSurfaceAnimation = (AnimationBuilder) obj;
                    AnimationSpecs.Companion.getClass();
                    // Adds three steps in this order. The first arguments rise (0.7f, 0.9f, 1.0f),
                    // the middle ones fall (4, 3, 2), and the third ones rise (0, 120, 180).
                    shareSurfaceAnimation.addStep(0.7f, 4, 0);
                    shareSurfaceAnimation.addStep(0.9f, 3, 120);
                    shareSurfaceAnimation.addStep(1.0f, 2, 180);
                    unit = UnitValue.INSTANCE;
                    return unit;
                case 22:
                    ContextOwner create = (ContextOwner) obj;
                    ContextKey key = Keys.CONTEXT;
                    // Called only for its side effect: a null owner fails here with
                    // NullPointerException before any lookup runs.
                    create.getClass();
                    // Context, config and view state are each resolved from the owner by their own
                    // key. Only the state is checked, and when it resolves to null the branch
                    // returns null instead of a view.
                    Context ownerContext = (Context) Resolver.resolve(create, key);
                    AppConfig appConfig = (AppConfig) Resolver.resolve(create, ConfigKeys.CONFIG);
                    ViewState viewState = (ViewState) Resolver.resolve(create, StateKeys.STATE);
                    // The view is built from the resolved context and config plus the layout and
                    // style carried by the state.
                    return viewState != null ? new ActionView(ownerContext, appConfig, viewState.layout, viewState.style) : null;
                case 23:
                    IndexedItem item = (IndexedItem) obj;
                    int position = item.position;
                    // The label must be a String, or the cast throws ClassCastException.
                    String str = (String) item.label.getLabel();
                    // For position 3 the builder holds "position 3: '" at this point. appendQuoted
                    // then adds the label, with a single quote as the quote character, and its
                    // result is returned.
                    StringBuilder sb = new StringBuilder("position ");
                    sb.append(position);
                    sb.append(": '");
                    return StringUtils.appendQuoted(sb, str, '\'');
                case 24:
                    ((EventMessageHandler) obj).handle(new EventMessage(2, 4, null));
                    unit = UnitValue.INSTANCE;
                    return unit;
                case 25:
                    // toThrowable turns the argument into a Throwable. The catch at the end of
                    // invoke rethrows it as is, so the caller receives that exact object.
                    throw TypeUtils.toThrowable(obj);
                case 26:
                    return ((ValueProvider) obj).get();
                case 27:
                    View view = (View) obj;
                    unit = UnitValue.INSTANCE;
                    return unit;
                case 28:
                    AnimationBuilder earlyShareSurfaceAnimation = (AnimationBuilder) obj;
                    AnimationSpecs.Companion.getClass();
                    // The same two steps as the default branch: first (0.1f, 4, 0), then (0.33f,
                    // 1, 10).
                    earlyShareSurfaceAnimation.addStep(0.1f, 4, 0);
                    earlyShareSurfaceAnimation.addStep(0.33f, 1, 10);
                    unit = UnitValue.INSTANCE;
                    return unit;
                default:
                    // Reached by any opId without its own case, whether negative or above 28. The
                    // branch assumes an AnimationBuilder, so any other argument fails with
                    // ClassCastException.
                    AnimationBuilder animationBuilder = (AnimationBuilder) obj;
                    AnimationSpecs.Companion.getClass();
                    animationBuilder.addStep(0.1f, 4, 0);
                    animationBuilder.addStep(0.33f, 1, 10);
                    unit = UnitValue.INSTANCE;
                    return unit;
            }
        } catch (Throwable thrown) {
            // Rethrows the caught throwable itself with no wrapper, so checked exceptions and
            // errors from any branch escape invoke even though it declares none. The throw keyword
            // only tells the compiler the block ends here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original object is thrown as is, and the
        // method never returns normally.
        throw (T) thrown;
    }
}
