/*
 * Starts a Spring Boot context whose Feign Client bean records each outgoing request instead of
 * sending it over the network. The test then makes thirteen PlanProxy calls and checks the
 * recorded method and path of each, in order. The static requests list is shared between the
 * Client lambda and the test.
 */
package com.gf.plan.proxy;

import com.gf.plan.model.dto.PlanData;
import com.gf.plan.model.dto.TaskData;
import com.gf.plan.model.dto.TaskRequest;
import com.gf.util.model.dto.inquiry.ListRequest;

import java.util.ArrayList;
import java.util.List;

import feign.Client;
import feign.Response;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Bean;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * The property value becomes the host name that the Client's replace call strips from each URL.
 */
@SpringBootTest(properties = "gf.microservices.ueplan=ueplan")
class PlanProxyTest {

    /**
     * This list is static so the Client lambda in the static nested config can reach it. It is
     * never cleared, so any further test here would see these entries too.
     */
    static final List<String> requests = new ArrayList<>();

    @Autowired
    PlanProxy planProxy;

    @Test
    void callsTheUeplanService() {
        PlanData plan = new PlanData("q1", "first quarter");
        assertThat(planProxy.create(plan)).isEqualTo(plan);
        planProxy.getPlan("q1");
        assertThat(planProxy.modify(plan)).isEqualTo(plan);
        planProxy.delete(plan);
        planProxy.list(new ListRequest(0, 10));
        planProxy.listByTag("hr", new ListRequest(0, 10));
        planProxy.addTag("q1", "hr");
        planProxy.removeTag("q1", "hr");
        TaskData task = new TaskData(7, "hire");
        planProxy.createTask("q1", new TaskRequest("hire"));
        assertThat(planProxy.modifyTask("q1", task)).isEqualTo(task);
        planProxy.deleteTask("q1", 7);
        planProxy.listTasks("q1", new ListRequest(0, 10));
        planProxy.notifyTask("q1", 7);
        assertThat(requests).containsExactly("POST /", "GET /q1", "PUT /", "DELETE /", "POST /list", "POST /list/hr",
                "PUT /addTag/q1/hr", "DELETE /removeTag/q1/hr", "POST /tasks/q1/", "PUT /tasks/q1/",
                "DELETE /tasks/q1/7", "POST /tasks/q1/list", "POST /tasks/q1/7/notify");
    }

    @SpringBootApplication
    @EnableFeignClients
    static class Caller {

        @Bean
        Client ueplan() {
            return (request, options) -> {
                // For example, a POST to the list path under the plans prefix is recorded as "POST
                // /list".
                requests.add(request.httpMethod() + " " + request.url().replace("http://ueplan/plans", ""));
                // Returning status 200 with the request's own body makes create, modify and
                // modifyTask return their argument, which the equality asserts depend on. A
                // request with no body, such as a GET, gets an empty body.
                return Response.builder().status(200).request(request).headers(request.headers())
                        .body(request.body() == null ? new byte[0] : request.body()).build();
            };
        }
    }
}
