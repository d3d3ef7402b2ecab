// Part of the VPN SDK stand-in (see HydraSdk): the signed-in user that a login answers.
package com.anchorfree.hydrasdk.api.response;

public class User {
}
