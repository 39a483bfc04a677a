/*
 * ResponseFilter unwraps a success envelope to its result, and for a failed one throws an
 * ApiException carrying the envelope's code.
 */
package com.garrivan.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.interactor.ResponseFilter;
import com.garrivan.domain.module.BaseResponse;

import org.junit.Test;

public class ResponseFilterTest {

    @Test
    public void unwrapsResultOrFailsWithServerCode() {
        BaseResponse<String> ok = new BaseResponse<>();
        ok.success = true;
        ok.result = "bag";
        assertEquals("bag", new ResponseFilter<String>().apply(ok));

        BaseResponse<String> failed = new BaseResponse<>();
        // success keeps its default of false, so only the code is set, and the exception must
        // carry 600.
        failed.code = 600;
        try {
            new ResponseFilter<String>().apply(failed);
            // Reached only if apply did not throw.
            fail();
        } catch (ApiException e) {
            assertEquals(600, e.code);
        }
    }
}
