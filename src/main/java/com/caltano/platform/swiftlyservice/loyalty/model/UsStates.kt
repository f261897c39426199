package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

/**
 * US states by their two-letter code, as the rebate routes take and return them.
 */
@Serializable
enum class UsStates(val value: String) {
    AL("AL"), AK("AK"), AZ("AZ"), AR("AR"), CA("CA"), CO("CO"), CT("CT"), DE("DE"), DC("DC"), FL("FL"),
    GA("GA"), HI("HI"), ID("ID"), IL("IL"), IN("IN"), IA("IA"), KS("KS"), KY("KY"), LA("LA"), ME("ME"),
    MD("MD"), MA("MA"), MI("MI"), MN("MN"), MS("MS"), MO("MO"), MT("MT"), NE("NE"), NV("NV"), NH("NH"),
    NJ("NJ"), NM("NM"), NY("NY"), NC("NC"), ND("ND"), OH("OH"), OK("OK"), OR("OR"), PA("PA"), RI("RI"),
    SC("SC"), SD("SD"), TN("TN"), TX("TX"), UT("UT"), VT("VT"), VA("VA"), WA("WA"), WV("WV"), WI("WI"),
    WY("WY");

    override fun toString(): String = value

    companion object {
        /**
         * A state or its code in any case, e.g. "ca" gives CA; anything else gives null.
         */
        fun decode(data: Any?): UsStates? = data?.let { value ->
            entries.firstOrNull { value == it || it.value.equals(value.toString(), ignoreCase = true) }
        }
    }
}
