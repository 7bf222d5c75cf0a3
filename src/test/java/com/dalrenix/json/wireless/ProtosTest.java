/*
 * Checks the generated protobuf classes of the wireless JSON package in two ways. Each source file
 * ending in Protos.java is loaded by class name, and its static getDescriptor must report that
 * package. A login response holding nested user and status messages must also come back unchanged
 * after a round trip through JsonFormat text.
 */
package com.dalrenix.json.wireless;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

import com.google.protobuf.Descriptors;
import com.googlecode.protobuf.format.JsonFormat;

public class ProtosTest {

    @Test
    public void everyProtosClassLoadsItsDescriptor() throws Exception {
        // The path is resolved against the working directory, so the test expects to run from the
        // module root.
        String[] names = new File("src/main/java/com/dalrenix/json/wireless").list();
        int count = 0;
        for (String name : names) {
            if (!name.endsWith("Protos.java")) {
                continue;
            }
            // Stripping the suffix turns UserProtos.java into class
            // com.dalrenix.json.wireless.UserProtos; getDescriptor is static, so invoke takes a
            // null target.
            Class<?> c = Class.forName("com.dalrenix.json.wireless." + name.replace(".java", ""));
            Descriptors.FileDescriptor d = (Descriptors.FileDescriptor) c.getMethod("getDescriptor").invoke(null);
            assertEquals(name, "com.dalrenix.json.wireless", d.getPackage());
            count++;
        }
        // Requiring more than 50 matches makes a wrongly located or empty directory fail instead
        // of passing with no checks.
        assertTrue(count > 50);
    }

    @Test
    public void nestedMessageGoesToJsonAndBack() throws Exception {
        UserLoginResProtos.UserLoginRes res = UserLoginResProtos.UserLoginRes.newBuilder()
                .setAccountToken("token")
                .setUserInfo(UserProtos.User.newBuilder().setUserName("amy").setNickName("Amy")
                        .setUserStatusInfo(UserStatusProtos.UserStatus.newBuilder().setStage(2)))
                .setUserStatusInfo(UserStatusProtos.UserStatus.newBuilder().setStage(3).setMarks(4))
                .build();
        String json = JsonFormat.printToString(res);
        UserLoginResProtos.UserLoginRes.Builder back = UserLoginResProtos.UserLoginRes.newBuilder();
        JsonFormat.merge(json, back);
        assertEquals(res, back.build());
        // Both UserStatus messages set a stage, 2 nested under the user and 3 at the top, so this
        // checks the parsed JSON kept them apart.
        assertEquals(2, back.getUserInfo().getUserStatusInfo().getStage());
    }
}
