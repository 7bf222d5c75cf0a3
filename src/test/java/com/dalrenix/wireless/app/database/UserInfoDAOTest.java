/*
 * Inserts one user with a nickname, three boolean flags and a nested status stage into
 * UserInfoDAO, reads it back by user name, and checks that each field survived.
 */
package com.dalrenix.wireless.app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalrenix.json.wireless.UserProtos;
import com.dalrenix.json.wireless.UserStatusProtos;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cached user that SplashActivity's offline login restores. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoDAOTest {

    @Test
    public void keepsTheUserItIsGivenFlagsIncluded() {
        UserProtos.User user = UserProtos.User.newBuilder().setUserName("13800000001")
                .setNickName("Mimi").setMale(true).setIsPublic(false).setEmailSubscribe(true)
                .setUserStatusInfo(UserStatusProtos.UserStatus.newBuilder().setStage(2)).build();
        UserInfoDAO dao = new UserInfoDAO();
        // Clearing the table first keeps an earlier row under the same name from answering the
        // read.
        dao.deleteAll();
        dao.insertUser(user);

        UserProtos.User restored = dao.getUserInfoByUserName("13800000001");
        assertEquals("Mimi", restored.getNickName());
        // The flags are set to true, false and true, so a flag that always reads back as one fixed
        // value cannot pass all three checks.
        assertTrue(restored.getMale());
        assertFalse(restored.getIsPublic());
        assertTrue(restored.getEmailSubscribe());
        assertEquals(2, restored.getUserStatusInfo().getStage());
    }
}
