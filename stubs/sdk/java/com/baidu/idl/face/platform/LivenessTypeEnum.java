// Stand-in for the Baidu face platform's LivenessTypeEnum: the liveness actions a user is asked
// to make.
package com.baidu.idl.face.platform;

public enum LivenessTypeEnum {
    Eye,
    Mouth,
    HeadLeft,
    HeadUp,
    HeadRight
}
