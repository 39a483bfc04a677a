package com.dalvitro.dalvitro.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The e-mail rule that the log-in, register and share-by-e-mail screens check before they call the server. */
public class EmailUtilsTest {

    @Test
    public void acceptsAddressesAndRefusesMalformedOnes() {
        assertTrue(EmailUtils.isEmail("jane.doe@mail.example.com"));
        assertFalse(EmailUtils.isEmail("jane.doe@"));
        assertFalse(EmailUtils.isEmail(""));
    }
}
