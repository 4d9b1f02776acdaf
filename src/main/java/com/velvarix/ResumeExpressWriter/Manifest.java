/*
 * Holds the app-scoped C2D_MESSAGE permission name as a compile-time constant.
 */
package com.velvarix.ResumeExpressWriter;

public final class Manifest
{
    public static final class permission
    {
        public static final java.lang.String C2D_MESSAGE = "com.velvarix.ResumeExpressWriter.permission.C2D_MESSAGE";
    }
}
