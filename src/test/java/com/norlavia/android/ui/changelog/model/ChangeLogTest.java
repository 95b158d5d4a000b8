package com.norlavia.android.ui.changelog.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Parcel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// App is in the core ring, which enters the build with the start issue; until then a plain Application
@Config(application = android.app.Application.class)
@RunWith(RobolectricTestRunner.class)
public class ChangeLogTest {

    @Test
    public void parcelRoundTripKeepsEveryFieldAndTheMajorChanges() {
        ChangeLog log = new ChangeLog(197, "1.97", "Новое", true, Arrays.asList(
                new VersionChanges("Темы", true), new VersionChanges("Исправления", false)));
        Parcel parcel = Parcel.obtain();
        log.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ChangeLog back = ChangeLog.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(197, back.getVersionCode());
        assertEquals("1.97", back.getVersionText());
        assertEquals("Новое", back.getVersionHeader());
        assertEquals(2, back.getVersionChanges().size());
        assertEquals(1, back.getMajorVersionChanges().size());
        assertEquals("Темы", back.getMajorVersionChanges().get(0).getText());
        assertFalse(back.returnNoHeaderLog().isMajorHeader());
    }

    @Test
    public void sortsNewestVersionFirst() {
        List<ChangeLog> logs = new ArrayList<>(Arrays.asList(
                new ChangeLog(150, "1.50", null, false, Collections.emptyList()),
                new ChangeLog(197, "1.97", null, false, Collections.emptyList())));
        Collections.sort(logs);
        assertEquals(197, logs.get(0).getVersionCode());
    }
}
