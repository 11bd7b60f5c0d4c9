/*
 * Checks that each view binding can inflate its layout inside a set-up AppCompat activity; any
 * inflate that throws fails the test. The include binding is also checked against the view found
 * by its id.
 */
package app.binding;

import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.TestStatics;
import app.resources.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class ListBindingsTest {

    @Before
    public void setUp() {
        TestStatics.reset();
    }

    @Test
    public void everyBindingInflatesItsLayout() {
        // Uses an AppCompatActivity's inflater so that layouts depending on the AppCompat theme
        // inflate as they do in the app.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        ApDetailsBinding details = ApDetailsBinding.inflate(inflater);
        // The included layout's binding root must be the very view found under ViewIds.include, so
        // the nested binding refers to the inflated include.
        assertSame(details.include.getRoot(), details.rootView.findViewById(ViewIds.include));
        ChooseTypeBinding.inflate(inflater);
        ConnectionStatusBinding.inflate(inflater);
        FragmentFreeWifiBinding.inflate(inflater);
        FragmentSearchChildBinding.inflate(inflater);
        FragmentWifiNavigateBinding.inflate(inflater);
        FragmentWifiSearchBinding.inflate(inflater);
        NewOperationPromptBinding.inflate(inflater);
        SearchBinding.inflate(inflater);
        UserAgreementWebBinding.inflate(inflater);
        WifiHomeBinding.inflate(inflater);
    }
}
