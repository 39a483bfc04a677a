/*
 * The outer class only namespaces ResultBean. ResultBean pairs a CityZipMoulde.ResultBean city
 * with a StateEntity state, and either one may be null.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class ZipSelctMoudle implements Serializable {
    public static class ResultBean implements Serializable {
        public CityZipMoulde.ResultBean city;

        public StateEntity state;
    }
}
