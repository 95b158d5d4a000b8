/*
 * Acts as a Kotlin one-argument function that is invoked on a DiBuilder. Each instance carries a
 * fixed index and a ScreenData. A call builds a MultiTask from the constant 25 and that
 * ScreenData, then registers it with the builder under one Kotlin class key picked by the index.
 * The builder, not this class, decides when the function runs, and every call returns Unit.
 */
package app.di6;

import kotlin.Unit;

import app.autoupdate.papers.MultiTask;

import app.camera.ui.FeedbackScreen;

import app.crop.CropComponent;

import app.di8.DashboardScreen;

import app.quiz.QuizScreenComponent;

import app.settings2.DatabaseUpdatePresenter;

import album.picker.AlbumPickerComponent;

import gallerydialog.GalleryDialogComponent;

import injection.DiBuilder;

import screens.ScreenData;

import themes.ThemesScreen;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

// Registers one component class, chosen by index, with the given screen data.
public final class ServiceRegistration implements Function1 {
    /**
     * Picks the registered class: 0 to 6 map to fixed classes, and every other value, negative or
     * above 6, takes the default branch.
     */
    public final int index;
    /**
     * Handed unchanged to each MultiTask this instance creates, so every registration made through
     * one instance shares the same ScreenData.
     */
    public final ScreenData config;

    public ServiceRegistration(ScreenData screenData, int i) {
        this.index = i;
        this.config = screenData;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                DiBuilder diBuilder = (DiBuilder) obj;
                // A null receiver throws here, before any MultiTask is built or anything is
                // registered.
                Intrinsics.checkNotNullParameter(diBuilder, "<this>");
                // A new MultiTask is created on every call, so invoking the same instance twice
                // registers two distinct objects.
                MultiTask multiTask = new MultiTask(25, this.config);
                diBuilder.register(Reflection.getOrCreateKotlinClass(FeedbackScreen.class), multiTask);
                break;
            case 1:
                DiBuilder diBuilder2 = (DiBuilder) obj;
                Intrinsics.checkNotNullParameter(diBuilder2, "<this>");
                MultiTask multiTask2 = new MultiTask(25, this.config);
                diBuilder2.register(Reflection.getOrCreateKotlinClass(DatabaseUpdatePresenter.class), multiTask2);
                break;
            case 2:
                DiBuilder diBuilder3 = (DiBuilder) obj;
                Intrinsics.checkNotNullParameter(diBuilder3, "<this>");
                MultiTask multiTask3 = new MultiTask(25, this.config);
                diBuilder3.register(Reflection.getOrCreateKotlinClass(AlbumPickerComponent.class), multiTask3);
                break;
            case 3:
                DiBuilder diBuilder4 = (DiBuilder) obj;
                Intrinsics.checkNotNullParameter(diBuilder4, "<this>");
                MultiTask multiTask4 = new MultiTask(25, this.config);
                diBuilder4.register(Reflection.getOrCreateKotlinClass(QuizScreenComponent.class), multiTask4);
                break;
            case 4:
                DiBuilder diBuilder5 = (DiBuilder) obj;
                Intrinsics.checkNotNullParameter(diBuilder5, "<this>");
                MultiTask multiTask5 = new MultiTask(25, this.config);
                diBuilder5.register(Reflection.getOrCreateKotlinClass(CropComponent.class), multiTask5);
                break;
            case 5:
                DiBuilder diBuilder6 = (DiBuilder) obj;
                Intrinsics.checkNotNullParameter(diBuilder6, "<this>");
                MultiTask multiTask6 = new MultiTask(25, this.config);
                diBuilder6.register(Reflection.getOrCreateKotlinClass(GalleryDialogComponent.class), multiTask6);
                break;
            case 6:
                DiBuilder diBuilder7 = (DiBuilder) obj;
                Intrinsics.checkNotNullParameter(diBuilder7, "<this>");
                MultiTask multiTask7 = new MultiTask(25, this.config);
                diBuilder7.register(Reflection.getOrCreateKotlinClass(DashboardScreen.class), multiTask7);
                break;
            // Catches any index outside 0 to 6; for example, 7 and -1 both register ThemesScreen.
            default:
                DiBuilder diBuilder8 = (DiBuilder) obj;
                Intrinsics.checkNotNullParameter(diBuilder8, "<this>");
                MultiTask multiTask8 = new MultiTask(25, this.config);
                diBuilder8.register(Reflection.getOrCreateKotlinClass(ThemesScreen.class), multiTask8);
                break;
        }
        // Function1 must return an object, so Unit.INSTANCE is returned on every path.
        return Unit.INSTANCE;
    }
}
