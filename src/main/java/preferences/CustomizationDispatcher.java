/*
 * Single callback class behind the customization preferences screen. invoke forwards its argument
 * to one of twenty-one static helpers on CustomizationPreferencesScreen, picked by the kind code
 * fixed at construction, and passes the captured screen first. The kinds cover the screen itself,
 * three categories, a list, four enums, six checkboxes, two shortcuts and two options binders. Two
 * further kinds turn a String into a value through a describe helper. An instance holds nothing
 * beyond its screen and kind.
 */
package preferences;

import org.daldano.androidtv.ui.preference.dsl.OptionsBinder;
import org.daldano.androidtv.ui.preference.dsl.OptionsCategory;
import org.daldano.androidtv.ui.preference.dsl.OptionsItemCheckbox;
import org.daldano.androidtv.ui.preference.dsl.OptionsItemEnum;
import org.daldano.androidtv.ui.preference.dsl.OptionsItemList;
import org.daldano.androidtv.ui.preference.dsl.OptionsItemShortcut;
import org.daldano.androidtv.ui.preference.dsl.OptionsScreen;
import org.daldano.androidtv.ui.preference.screen.CustomizationPreferencesScreen;

import kotlin.jvm.functions.Function1;

public final class CustomizationDispatcher implements Function1 {
    public final int kind;
    public final CustomizationPreferencesScreen screen;

    public CustomizationDispatcher(CustomizationPreferencesScreen customizationPreferencesScreen, int kind) {
        this.kind = kind;
        this.screen = customizationPreferencesScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        // The numbering does not group by item type. Checkboxes sit at 5, 6, 8, 9, 19 and the
        // default, and enums at 2, 3, 4 and 7, so check the target, not the neighbouring cases,
        // when adding or changing one. A kind that does not match its argument's type fails at the
        // cast with ClassCastException.
        switch (this.kind) {
            case 0:
                OptionsScreen optionsScreen = (OptionsScreen) obj;
                return CustomizationPreferencesScreen.buildScreen(this.screen, optionsScreen);
            case 1:
                OptionsItemList optionsItemList = (OptionsItemList) obj;
                return CustomizationPreferencesScreen.buildList(this.screen, optionsItemList);
            case 2:
                OptionsItemEnum optionsItemEnum = (OptionsItemEnum) obj;
                return CustomizationPreferencesScreen.buildFirstEnum(this.screen, optionsItemEnum);
            case 3:
                OptionsItemEnum optionsItemEnum2 = (OptionsItemEnum) obj;
                return CustomizationPreferencesScreen.buildSecondEnum(this.screen, optionsItemEnum2);
            case 4:
                OptionsItemEnum optionsItemEnum3 = (OptionsItemEnum) obj;
                return CustomizationPreferencesScreen.buildThirdEnum(this.screen, optionsItemEnum3);
            case 5:
                OptionsItemCheckbox optionsItemCheckbox = (OptionsItemCheckbox) obj;
                return CustomizationPreferencesScreen.buildFirstCheckbox(this.screen, optionsItemCheckbox);
            case 6:
                OptionsItemCheckbox optionsItemCheckbox2 = (OptionsItemCheckbox) obj;
                return CustomizationPreferencesScreen.buildSecondCheckbox(this.screen, optionsItemCheckbox2);
            case 7:
                OptionsItemEnum optionsItemEnum4 = (OptionsItemEnum) obj;
                return CustomizationPreferencesScreen.buildFourthEnum(this.screen, optionsItemEnum4);
            case 8:
                OptionsItemCheckbox optionsItemCheckbox3 = (OptionsItemCheckbox) obj;
                return CustomizationPreferencesScreen.buildThirdCheckbox(this.screen, optionsItemCheckbox3);
            case 9:
                OptionsItemCheckbox optionsItemCheckbox4 = (OptionsItemCheckbox) obj;
                return CustomizationPreferencesScreen.buildFourthCheckbox(this.screen, optionsItemCheckbox4);
            case 10:
                OptionsCategory optionsCategory = (OptionsCategory) obj;
                return CustomizationPreferencesScreen.buildFirstCategory(this.screen, optionsCategory);
            case 11:
                // Kinds 11 and 12 both take an OptionsBinder.Builder but call different bind
                // helpers on the screen.
                OptionsBinder.Builder builder = (OptionsBinder.Builder) obj;
                return CustomizationPreferencesScreen.bindFirstOptions(this.screen, builder);
            case 12:
                OptionsBinder.Builder builder2 = (OptionsBinder.Builder) obj;
                return CustomizationPreferencesScreen.bindSecondOptions(this.screen, builder2);
            case 13:
                // Kinds 13 and 14 receive a plain String rather than a DSL object and return
                // whatever the corresponding describe helper yields for it.
                String str = (String) obj;
                return CustomizationPreferencesScreen.describeFirstValue(this.screen, str);
            case 14:
                String str2 = (String) obj;
                return CustomizationPreferencesScreen.describeSecondValue(this.screen, str2);
            case 15:
                OptionsCategory optionsCategory2 = (OptionsCategory) obj;
                return CustomizationPreferencesScreen.buildSecondCategory(this.screen, optionsCategory2);
            case 16:
                OptionsCategory optionsCategory3 = (OptionsCategory) obj;
                return CustomizationPreferencesScreen.buildThirdCategory(this.screen, optionsCategory3);
            case 17:
                OptionsItemShortcut optionsItemShortcut = (OptionsItemShortcut) obj;
                return CustomizationPreferencesScreen.buildFirstShortcut(this.screen, optionsItemShortcut);
            case 18:
                OptionsItemShortcut optionsItemShortcut2 = (OptionsItemShortcut) obj;
                return CustomizationPreferencesScreen.buildSecondShortcut(this.screen, optionsItemShortcut2);
            case 19:
                OptionsItemCheckbox optionsItemCheckbox5 = (OptionsItemCheckbox) obj;
                return CustomizationPreferencesScreen.buildFifthCheckbox(this.screen, optionsItemCheckbox5);
            // Every kind above 19 lands here, not only 20.
            default:
                OptionsItemCheckbox optionsItemCheckbox6 = (OptionsItemCheckbox) obj;
                return CustomizationPreferencesScreen.buildSixthCheckbox(this.screen, optionsItemCheckbox6);
        }
    }
}
